package com.garsatec.tzj.util.videowallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Live wallpaper playing a saved video file, looped, on the wallpaper surface. The file path and
 * the mute flag are kept in preferences, so the service can read them whenever the system starts
 * it. Declared in the manifest with res/xml/video_wallpaper.xml.
 */
public class VideoWallpaper extends WallpaperService {

    private static final String SP_NAME = "video_wallpaper";
    private static final String KEY_PATH = "video_path";
    private static final String KEY_SILENCE = "voice_silence";

    /**
     * Engines alive in this process, so a change of the sound setting reaches a playing wallpaper.
     */
    private static final List<VideoEngine> ENGINES = new ArrayList<>();

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the video path and opens the system live-wallpaper chooser for this service; the
     * wallpaper is set only when the user confirms there. Throws when no chooser can be opened.
     */
    public void setToWallPaper(Context context, String path) {
        // commit() writes before the chooser opens, so a service started from the chooser reads
        // the new path.
        getPreferences(context).edit().putString(KEY_PATH, path).commit();
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(context, VideoWallpaper.class));
        context.startActivity(intent);
    }

    /**
     * 静音: the wallpaper plays without sound, the running one at once.
     */
    public static void setVoiceSilence(Context context) {
        setSilence(context, true);
    }

    /**
     * 有声: the wallpaper plays with sound, the running one at once.
     */
    public static void setVoiceNormal(Context context) {
        setSilence(context, false);
    }

    private static void setSilence(Context context, boolean silence) {
        // Written first, because applyVolume reads the flag back from preferences.
        getPreferences(context).edit().putBoolean(KEY_SILENCE, silence).commit();
        // An engine with no player is skipped by applyVolume and reads the flag when its player
        // starts.
        for (VideoEngine engine : ENGINES) {
            engine.applyVolume();
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;
        /**
         * Path the player was started with; a different stored path restarts it when visible.
         */
        private String playingPath;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            // Removed again in onDestroy, so the list holds only engines that can still play.
            ENGINES.add(this);
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            startPlayer(holder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                // Setting this same wallpaper again may keep the engine, so a new video is picked
                // up here.
                String path = getPreferences(VideoWallpaper.this).getString(KEY_PATH, "");
                // Restarts when the player was released or never started, or when another path was
                // stored since it started.
                if (mediaPlayer == null || !path.equals(playingPath)) {
                    startPlayer(getSurfaceHolder());
                } else {
                    // Resumes the paused player at the frame where it stopped.
                    mediaPlayer.start();
                }
            } else if (mediaPlayer != null) {
                // The player is kept while hidden, so showing the wallpaper again resumes instead
                // of reloading the file.
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            // The player draws into this surface, so it must not outlive it.
            releasePlayer();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            ENGINES.remove(this);
            releasePlayer();
        }

        private void startPlayer(SurfaceHolder holder) {
            // Released first, so a restart never leaves two players drawing into one surface.
            releasePlayer();
            String path = getPreferences(VideoWallpaper.this).getString(KEY_PATH, "");
            // With no stored path or no usable surface the player stays null; the next visible
            // call tries again.
            if (TextUtils.isEmpty(path) || holder.getSurface() == null || !holder.getSurface().isValid()) {
                return;
            }
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                // Volume is set before start, so a muted wallpaper never plays a moment of sound.
                applyVolume();
                // prepare() is synchronous and blocks this thread until the file is ready to play.
                mediaPlayer.prepare();
                mediaPlayer.start();
                // Set only once playback started, so a failed start leaves it null and the next
                // visible call retries.
                playingPath = path;
            } catch (Exception e) {
                // An unreadable file leaves the surface empty instead of crashing the wallpaper.
                e.printStackTrace();
                releasePlayer();
            }
        }

        void applyVolume() {
            if (mediaPlayer != null) {
                float volume = getPreferences(VideoWallpaper.this).getBoolean(KEY_SILENCE, false) ? 0f : 1f;
                mediaPlayer.setVolume(volume, volume);
            }
        }

        private void releasePlayer() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            // Cleared with the player, so onVisibilityChanged starts a new one rather than
            // resuming.
            playingPath = null;
        }
    }
}
