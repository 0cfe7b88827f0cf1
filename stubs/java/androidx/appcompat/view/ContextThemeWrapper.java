package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * Stand-in for the one appcompat class Glide's optional drawable path names
 * (DrawableDecoderCompat.loadDrawableV7, used for every placeholder/error drawable). The JVM, unlike
 * ART, must load it to verify that method; appcompat is not part of this build, so Glide then
 * misses AppCompatResources and falls back to its plain path, as on a device without appcompat.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
