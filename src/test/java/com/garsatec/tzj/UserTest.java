/*
 * Exercises signed-in user flows with the TestSupport server running and the Bmob SDK initialised.
 * The flows are opening the user info screen from the Mine tab, refreshing it after a remote
 * change, copying the id, logging out, keeping the user after a failed lookup, and deleting the
 * account behind a confirmation dialog. Sign-in state lives in TheApplication.bmobWxUser and in
 * the object id kept by PreferenceUtil, and the tests check that logout and delete clear both. The
 * package-visible helpers user, row and mine save and read user rows and open the Mine tab.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.util.PreferenceUtil;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

/** User info: refresh, copy id, logout and delete account. */
@RunWith(RobolectricTestRunner.class)
public class UserTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // initSDK must run before any Bmob call in the tests.
        TheApplication.instance.initSDK();
        TheApplication.openAd = false;
    }

    @After
    public void tearDown() {
        // The static user would otherwise stay signed in for the next test.
        TheApplication.bmobWxUser = null;
    }

    /** A user saved to Bmob and signed in. */
    static BmobWxUser user(boolean vip, String deathDate) {
        BmobWxUser u = new BmobWxUser();
        u.setNickname("甲");
        u.setVip(vip);
        u.setDeathDate(deathDate);
        // The callback is ignored; objectId is set once the save succeeds, and a failed save makes
        // the wait below time out after about ten seconds.
        u.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
            }
        });
        TestSupport.waitUntil("the save", () -> u.getObjectId() != null);
        // The assignment signs the user in and returns the same object.
        return TheApplication.bmobWxUser = u;
    }

    /** The user's row as the app reads it. */
    static BmobWxUser row(String id) {
        // A one-element array lets the listener hand the row back; a failed query leaves it null
        // until the wait times out.
        BmobWxUser[] out = new BmobWxUser[1];
        new BmobQuery<BmobWxUser>().getObject(id, new QueryListener<BmobWxUser>() {
            @Override
            public void done(BmobWxUser u, BmobException e) {
                out[0] = u;
            }
        });
        TestSupport.waitUntil("the row", () -> out[0] != null);
        return out[0];
    }

    /** The Mine tab of the main screen, opened by its tab. */
    static View mine(MainActivity main) {
        main.findViewById(R.id.tv_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first completes the tab's fragment transaction; the fragment is found by the tag
        // "MineFragment" and its root view returned.
        return main.getSupportFragmentManager().findFragmentByTag("MineFragment").getView();
    }

    @Test
    public void refreshCopyIdAndLogout() {
        BmobWxUser u = user(false, null);
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = mine(mc.get());
        // Opening the Mine tab with a signed-in user stores that user's object id through
        // PreferenceUtil.
        assertEquals(u.getObjectId(), PreferenceUtil.getBmobObjectId());
        mine.findViewById(R.id.ll_info).performClick();
        UserinfoActivity info = TestSupport.follow(mc.get(), UserinfoActivity.class);
        TextView id = info.findViewById(R.id.tv_id);
        // The info screen fills tv_id asynchronously, so the test polls for it.
        TestSupport.waitUntil("the user", () -> u.getObjectId().equals(id.getText().toString()));

        // A separate object updated by id changes only the nickname column of the same row.
        BmobWxUser change = new BmobWxUser();
        change.setNickname("乙");
        change.update(u.getObjectId(), new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        ((ViewGroup) info.findViewById(R.id.topbar)).getChildAt(2).performClick();
        // The topbar's third child is tapped to reread the row; the new nickname must then appear.
        TextView nick = info.findViewById(R.id.tv_nickname);
        TestSupport.waitUntil("the refresh", () -> "乙".equals(nick.getText().toString()));

        info.findViewById(R.id.tv_copy_id).performClick();
        ClipboardManager cm = (ClipboardManager) info.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(u.getObjectId(), cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制ID", ShadowToast.getTextOfLatestToast());

        info.findViewById(R.id.tv_logout).performClick();
        assertTrue(info.isFinishing());
        assertNull(TheApplication.bmobWxUser);
        assertEquals("", PreferenceUtil.getBmobObjectId());
        // A pause and resume makes the Mine tab read the sign-in state again.
        mc.pause().resume();
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_login).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_info).getVisibility());
        // This controller was not built through TestSupport.start, so it is destroyed here.
        mc.pause().stop().destroy();
    }

    /** A lookup that fails as the screen resumes keeps the signed-in user, whose VIP button still works. */
    @Test
    public void failedLookupKeepsTheUser() {
        // Gson builds a user whose object id has no row in the cloud, without saving anything.
        BmobWxUser u = new Gson().fromJson("{\"objectId\":\"notInTheCloud\",\"nickname\":\"甲\"}", BmobWxUser.class);
        TheApplication.bmobWxUser = u;
        UserinfoActivity info = Robolectric.buildActivity(UserinfoActivity.class).setup().get();
        // Idling lets the failed lookup's callback run before the user is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Still the same instance: the failure neither cleared nor replaced the user.
        assertEquals(u, TheApplication.bmobWxUser);
        info.findViewById(R.id.tv_get_vip).performClick();
        assertEquals(VipOrderActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountAsksFirst() {
        BmobWxUser u = user(false, null);
        // The id is stored so that clearing it on delete can be seen.
        PreferenceUtil.setBmobObjectId(u.getObjectId());
        UserinfoActivity info = Robolectric.buildActivity(UserinfoActivity.class).setup().get();
        info.findViewById(R.id.tv_delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel only dismisses the dialog; the user stays signed in.
        ask.findViewById(R.id.tv_cancel).performClick();
        assertFalse(ask.isShowing());
        assertEquals(u.getObjectId(), TheApplication.bmobWxUser.getObjectId());

        info.findViewById(R.id.tv_delete).performClick();
        // This tv_delete is the dialog's confirm button, a different view from the screen's own
        // tv_delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(TheApplication.bmobWxUser);
        assertEquals("", PreferenceUtil.getBmobObjectId());
        assertTrue(info.isFinishing());
    }
}
