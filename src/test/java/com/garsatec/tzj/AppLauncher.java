package com.garsatec.tzj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app (README: "Start the app"); not part of the test run. Robolectric launches the
 * manifest's launcher activity against the running stand-in server, consent is given, and what
 * the screen shows is written to target/screen-*.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // The launcher activity is looked up from the manifest, so the run follows whichever
        // activity is declared there.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        // setup() runs the lifecycle through to resume, so the decor view is laid out and has a
        // size to draw.
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch)
                .setup().get();
        // The consent dialog opened by the launch screen is the latest dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        save(splash, consent, "screen-1-launch.png");

        consent.findViewById(R.id.tv_agree).performClick();
        // Agreeing starts the main screen; the wait ends once that start is queued.
        TestSupport.waitUntil("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = TestSupport.follow(splash, MainActivity.class);
        TestSupport.waitUntil("the first wallpapers", () -> {
            RecyclerView list = main.findViewById(R.id.rv);
            return list != null && list.getChildCount() > 1;
        });
        // Glide fetches the thumbnails in the background; give it a moment to draw them.
        long[] polls = {0};
        TestSupport.waitUntil("the thumbnails", () -> ++polls[0] > 50);
        save(main, null, "screen-2-main.png");
    }

    /** Draws the activity's window, and the dialog's window centred over it, into a PNG. */
    private static void save(Activity activity, Dialog dialog, String name) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // 0x80 is half-opaque black, dimming the screen behind the dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            // Centres the dialog: a 1080 px wide screen and a 900 px wide dialog give an x offset
            // of 90.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // FileOutputStream does not create directories, so target must already exist.
        File out = new File("target", name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("wrote " + out.getAbsolutePath());
    }
}
