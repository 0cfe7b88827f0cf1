package com.garsatec.tzj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatec.tzj.util.http.HttpService;
import com.garsatec.tzj.util.http.RetrofitUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.StubServer;

/**
 * What the tests and the launcher share: the stand-in server on the port of R.string.base_url,
 * started once per JVM; a wait that runs the main looper while background work goes on; the
 * start of the next activity as the system would; and a trap for System.exit.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** The server outlives the Robolectric sandboxes, so the flag is a system property. */
    public static void startServer() throws IOException {
        // Robolectric loads app classes afresh for each sandbox, so a static flag here would
        // reset. A second start would then find the port already taken.
        if (System.getProperty("tzj.server") == null) {
            String baseUrl = RuntimeEnvironment.getApplication().getString(R.string.base_url);
            // Only the port is taken from base_url. The app reaches the server because its
            // requests use that same URL.
            StubServer.start(Uri.parse(baseUrl).getPort());
            System.setProperty("tzj.server", "on");
        }
    }

    /**
     * With true, every request of the app fails as with no network; with false, RetrofitUtil builds
     * its own service again on the next request.
     */
    public static void offline(boolean off) throws ReflectiveOperationException {
        HttpService service = null;
        if (off) {
            // Every call fails at the interceptor with an IOException, as a dropped connection
            // would.
            OkHttpClient noNetwork = new OkHttpClient.Builder().addInterceptor(chain -> {
                throw new IOException("no network");
            }).build();
            // The Gson converter and RxJava2 adapter are needed for HttpService's methods to be
            // created and to parse.
            service = new Retrofit.Builder().baseUrl(RuntimeEnvironment.getApplication().getString(R.string.base_url))
                    .client(noNetwork)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(HttpService.class);
        }
        // Depends on RetrofitUtil's private static field being named httpService. Renaming it
        // there makes this throw NoSuchFieldException.
        Field field = RetrofitUtil.class.getDeclaredField("httpService");
        field.setAccessible(true);
        field.set(null, service);
    }

    /** Runs the main looper until the condition holds; fails after about ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // 500 tries with 20 ms sleeps is about ten seconds, plus the time spent idling.
        for (int i = 0; i < 500; i++) {
            // Idles before each check, so main-thread callbacks posted by background work are
            // delivered first.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than an early return.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Static, so destroyStarted must clear it after each test. Otherwise ended controllers pile up
     * and are destroyed again.
     */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** Builds and sets up the activity; destroyStarted ends it, so its EventBus subscribers go. */
    public static <T extends Activity> T start(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        STARTED.add(controller);
        return controller.get();
    }

    public static void destroyStarted() {
        // Pause, stop and destroy follow the real lifecycle order, since setup left each activity
        // resumed.
        STARTED.forEach(controller -> controller.pause().stop().destroy());
        STARTED.clear();
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing start, or a start of another class, fails here rather than at a later cast.
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected a start of " + expected.getSimpleName() + " but got " + next);
        }
        // getNextStartedActivity consumes the intent, so a second follow on the same activity sees
        // the next start, not this one.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** Runs the action and answers the status it passed to System.exit, or -1 when it did not exit. */
    public static int exitStatus(Runnable action) {
        int[] status = {-1};
        // Restored in finally, so an action that throws does not leave the trap installed.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission, so only exits are stopped.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throws so the exit does not end the JVM. The catch below takes it.
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            // Exceptions other than SecurityException still reach the caller.
            action.run();
        } catch (SecurityException e) {
            // the exit the action asked for
        } finally {
            System.setSecurityManager(before);
        }
        return status[0];
    }

    /** Waits for the list row whose tv_title shows the title, then taps it. */
    public static void tapRow(Activity activity, String title) {
        waitUntil(title, () -> row(activity, title) != null);
        // Looks the row up again, since the wait only reports that one exists.
        row(activity, title).performClick();
    }

    /** The list row (a RecyclerView child) of the activity whose tv_title shows the title, or null. */
    public static View row(Activity activity, String title) {
        return row(activity.getWindow().getDecorView(), title);
    }

    private static View row(View view, String title) {
        TextView text = view.findViewById(R.id.tv_title);
        // Only a direct RecyclerView child counts, so a tv_title elsewhere on the screen, such as
        // a header, is not taken for a row.
        if (view.getParent() instanceof RecyclerView && text != null && title.contentEquals(text.getText())) {
            return view;
        }
        // Depth-first, so the first matching row in child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View row = row(((ViewGroup) view).getChildAt(i), title);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** Android takes makeText(context, null, duration), as ToastUtil calls it; Robolectric's shadow fails on it (robolectric.properties registers this one). */
    @Implements(Toast.class)
    public static class NullTextToast extends ShadowToast {
        @Implementation
        protected static Toast makeText(Context context, CharSequence text, int duration) {
            // Null becomes empty text, so a toast made with null reads back as "".
            return ShadowToast.makeText(context, text == null ? "" : text, duration);
        }
    }
}
