/*
 * Drives SplashActivity through its consent dialog. Agreeing starts MainActivity with the first
 * tab selected and is remembered, so a second launch shows no new dialog and goes straight on.
 * Refusing makes the app exit with status 0 and finishes the splash screen. The test server is
 * started before each test, since the launch talks to it before moving on.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Launch: privacy consent, then the remote Config, then the main screen; refusal ends the app.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void consentLeadsToTheMainScreenAndIsRemembered() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() takes the splash through create, start and resume, so its consent dialog is
        // already the latest one shown.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_agree).performClick();
        // The main screen is started asynchronously after agreement, so the test waits for a
        // started intent before following it.
        TestSupport.waitUntil("the main screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        MainActivity main = TestSupport.follow(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        assertTrue(main.findViewById(R.id.tv_paper).isSelected());

        // A second launch asks no more.
        Dialog before = ShadowDialog.getLatestDialog();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The latest dialog is still the old one, so the second splash showed no new dialog.
        assertEquals(before, ShadowDialog.getLatestDialog());
        TestSupport.waitUntil("the main screen again", () -> shadowOf(again).peekNextStartedActivity() != null);
    }

    @Test
    public void refusalEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        // The refusal click runs inside exitStatus, and its result is then checked as the exit
        // status 0.
        int status = TestSupport.exitStatus(() -> consent.findViewById(R.id.tv_disagree).performClick());
        assertEquals(0, status);
        assertTrue(splash.isFinishing());
    }
}
