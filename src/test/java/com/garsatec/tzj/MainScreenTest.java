/*
 * Drives MainActivity's four bottom tabs, its double back-press exit and BaseFragment's visibility
 * flag. TABS and TAGS run in parallel, so index i names the same tab's view id and fragment tag,
 * and matches currentPosition. show clicks a tab and waits until its fragment is visible. setUp
 * builds a fresh MainActivity for each test, and tearDown clears the signed-in user and destroys
 * the activity.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsatec.tzj.bean.BmobWxUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its four tabs, the double-back exit and the fragments' visibility callbacks. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The order of this array must match TAGS and the positions MainActivity reports.
     */
    private static final int[] TABS = {R.id.tv_paper, R.id.tv_dynamic, R.id.tv_type, R.id.tv_mine};
    private static final String[] TAGS = {"StaticFragment", "DynamicFragment", "TypeFragment", "MineFragment"};
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TheApplication.instance.initSDK();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    @After
    public void tearDown() {
        TheApplication.bmobWxUser = null;
        controller.pause().stop().destroy();
    }

    private Fragment tab(int i) {
        return main.getSupportFragmentManager().findFragmentByTag(TAGS[i]);
    }

    private void show(int i) {
        main.findViewById(TABS[i]).performClick();
        TestSupport.waitUntil(TAGS[i], () -> tab(i) != null && tab(i).isVisible());
    }

    @Test
    public void tabsSwitchFragments() {
        // Starting away from tab 0 and ending on it checks each switch. Every time, exactly the
        // chosen tab is selected and only its fragment is visible.
        for (int i : new int[]{1, 2, 3, 0}) {
            show(i);
            assertEquals(i, main.currentPosition);
            for (int j = 0; j < 4; j++) {
                assertEquals(i == j, main.findViewById(TABS[j]).isSelected());
                assertEquals(i == j, tab(j) != null && tab(j).isVisible());
            }
        }
        assertTrue(tab(0) instanceof StaticFragment && tab(1) instanceof DynamicFragment
                && tab(2) instanceof TypeFragment && tab(3) instanceof MineFragment);
    }

    @Test
    public void backTwiceExits() {
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press right after the first exits with status 0 and finishes the screen.
        assertEquals(0, TestSupport.exitStatus(main::onBackPressed));
        assertTrue(main.isFinishing());
    }

    /** BaseFragment: a hint given before the view is replayed once it exists; later hints and hide/show report at once. */
    @Test
    public void visibilityCallbacks() {
        // The early fragment gets its hint before it has a view, so it becomes visible only
        // through the replay after commitNow creates that view.
        MineFragment early = new MineFragment();
        early.setUserVisibleHint(true);
        MineFragment late = new MineFragment();
        late.setUserVisibleHint(false);
        main.getSupportFragmentManager().beginTransaction().add(early, "early").add(late, "late").commitNow();
        assertTrue(early.isFragmentVisible);
        assertFalse(late.isFragmentVisible);

        BmobWxUser user = new BmobWxUser();
        user.setNickname("小明");
        // A signed-in user is set first, so the visible hint below has a nickname to show on the
        // Mine view.
        TheApplication.bmobWxUser = user;
        late.setUserVisibleHint(true);
        assertTrue(late.isFragmentVisible);
        assertEquals(View.VISIBLE, late.getView().findViewById(R.id.tv_wx_nickname).getVisibility());
        late.setUserVisibleHint(false);
        assertFalse(late.isFragmentVisible);

        show(3);
        MineFragment mine = (MineFragment) tab(3);
        // Switching tabs hides Mine without any hint call, and that alone must clear its visible
        // flag.
        show(0);
        assertFalse(mine.isFragmentVisible);
        TheApplication.bmobWxUser = null;
        // Returning with no user makes Mine visible again with the nickname hidden.
        show(3);
        assertTrue(mine.isFragmentVisible);
        assertEquals(View.GONE, mine.getView().findViewById(R.id.tv_wx_nickname).getVisibility());
    }
}
