package android.app.wallpaper;

/** Absent before SDK 36, yet named by Robolectric's wallpaper shadow: only so that it loads. */
public final class WallpaperDescription {
}
