/*
 * Edits the shared Config row through Bmob, launches SplashActivity and checks how the splash
 * applies it. On this channel only guanwangOpenAd decides whether a splash ad shows before
 * MainActivity, and useable set to false keeps the app on the splash. setUp starts the server,
 * initialises the SDK and records the privacy agreement, so the splash goes straight to its Config
 * query. tearDown restores openAd and FEED_COUNT, which the splash overwrites from the row.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;

import com.garsatec.tzj.bean.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Consumer;

/** The remote Config at launch: the channel's own ad switch (guanwang here) and the app switch. */
@RunWith(RobolectricTestRunner.class)
public class SplashConfigTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TheApplication.instance.initSDK();
        // commit writes synchronously, so the agreement is stored before any splash reads it.
        TheApplication.instance.getSharedPreferences(TheApplication.SP_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("agree", true).commit();
    }

    @After
    public void tearDown() {
        TheApplication.openAd = false;
        TheApplication.FEED_COUNT = 3;
    }

    /**
     * Changes the Config row in the cloud as its console would, then starts the app: the row keeps
     * the change through the splash's SDK init, and the splash's query reads it.
     */
    private static SplashActivity launch(Consumer<Config> change) {
        // A one-element array lets the listener hand back the row; if the query fails, row[0]
        // stays null and waitUntil times out.
        Config[] row = {null};
        new BmobQuery<Config>().getObject(TheApplication.BMOB_OBJECT_ID, new QueryListener<Config>() {
            @Override
            public void done(Config config, BmobException e) {
                row[0] = config;
            }
        });
        TestSupport.waitUntil("the Config row", () -> row[0] != null);
        change.accept(row[0]);
        // The update is not awaited; the splash's own query is expected to see it.
        row[0].update(TheApplication.BMOB_OBJECT_ID, new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    /**
     * Every switch except guanwang gets the same value, so only guanwang differs from the rest.
     */
    private static void others(Config c, boolean on) {
        c.setOpenAd(on);
        c.setM360OpenAd(on);
        c.setXiaomiOpenAd(on);
        c.setHuaweiOpenAd(on);
        c.setWandoujiaOpenAd(on);
        c.setOppoOpenAd(on);
        c.setBuglyOpenAd(on);
    }

    @Test
    public void guanwangTakesItsOwnSwitch() {
        TheApplication.openAd = true;
        // Every other switch on and guanwang off must end with openAd false, showing that the
        // others are ignored.
        SplashActivity plain = launch(c -> { others(c, true); c.setGuanwangOpenAd(false); });
        TestSupport.waitUntil("the main screen", () -> shadowOf(plain).getNextStartedActivity() != null);
        assertFalse(TheApplication.openAd);

        // The reverse case: everything else off and guanwang on must show the ad.
        SplashActivity withAd = launch(c -> { others(c, false); c.setGuanwangOpenAd(true); });
        ViewGroup container = withAd.findViewById(R.id.splash_container);
        TestSupport.waitUntil("the splash ad", () -> {
            // Advancing the looper in 100 ms steps lets the splash's delayed posts run; the ad
            // appears as a FrameLayout in splash_container.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return container.getChildAt(0) instanceof FrameLayout;
        });
        assertTrue(TheApplication.openAd);
        // While the ad is up, nothing has been started yet.
        assertNull(shadowOf(withAd).peekNextStartedActivity());
        TestSupport.waitUntil("the main screen after the ad", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(withAd).peekNextStartedActivity() != null;
        });
        TestSupport.follow(withAd, MainActivity.class);
    }

    @Test
    public void appSwitchOffStaysOnSplash() {
        // feedcount 5 marks that the Config arrived, since useable false leaves nothing else to
        // wait on.
        SplashActivity splash = launch(c -> { c.setUseable(false); c.setFeedcount(5); });
        TestSupport.waitUntil("the Config", () -> TheApplication.FEED_COUNT == 5);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
