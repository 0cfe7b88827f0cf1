/*
 * Tests WeChat sign-in against the test server. LoginActivity refuses to start until the privacy
 * box is ticked. A WeChat answer built here and delivered to WXEntryActivity leads to one
 * BmobWxUser row, its object id kept in preferences, and the nickname shown on Mine. Signing in
 * again with the same account reuses the first row even when a duplicate exists. A restart through
 * SplashActivity reloads the user from the server. Cancelled or code-less answers leave no user.
 * Activities built through keep are destroyed in tearDown, and bmobWxUser is cleared around each
 * test.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.util.PreferenceUtil;
import com.garsatec.tzj.wxapi.WXEntryActivity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

/** WeChat login: Mine → LoginActivity → WXEntryActivity → sign-in server → Bmob → Mine. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * This holds the controllers of activities built through keep, so tearDown can take each
     * through pause, stop and destroy.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TheApplication.instance.initSDK();
        TheApplication.bmobWxUser = null;
        TheApplication.openAd = false;
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : open) {
            c.pause().stop().destroy();
        }
        TheApplication.bmobWxUser = null;
    }

    private <T extends Activity> T next(Activity from, Class<T> c) {
        // getNextStartedActivity consumes the intent, and the class check fails the test if a
        // different screen was started.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return keep(Robolectric.buildActivity(c, i));
    }

    private <T extends Activity> T keep(ActivityController<T> c) {
        open.add(c.setup());
        return c.get();
    }

    /** Starts the callback screen with an answer shaped as WeChat sends it. */
    static WXEntryActivity wx(String code, int err) throws Exception {
        // The response is packed into a Bundle by the SDK itself. The message extras are then
        // added, with a checksum made by an SDK helper called through reflection over content,
        // version and package, so WXEntryActivity takes the intent as an answer from WeChat.
        SendAuth.Resp r = new SendAuth.Resp();
        r.code = code;
        r.errCode = err;
        Bundle b = new Bundle();
        r.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int v = 0x27000D00;
        Object sum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
                .getMethod("a", String.class, int.class, String.class).invoke(null, content, v, pkg);
        Intent i = new Intent(TheApplication.instance, WXEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", v)
                .putExtra("_mmessage_appPackage", pkg).putExtra("_mmessage_checksum", (byte[]) sum);
        return Robolectric.buildActivity(WXEntryActivity.class, i).setup().get();
    }

    static List<BmobWxUser> users() {
        List<BmobWxUser> out = new ArrayList<>();
        new BmobQuery<BmobWxUser>().findObjects(new FindListener<BmobWxUser>() {
            @Override
            public void done(List<BmobWxUser> list, BmobException e) {
                out.addAll(list);
            }
        });
        // The listener fills out, so it is returned only after this call, whose condition is true
        // from the start.
        TestSupport.waitUntil("the users", () -> true);
        return out;
    }

    @Test
    public void signsInOnceAndTheNextStartFindsTheUser() throws Exception {
        MainActivity main = keep(Robolectric.buildActivity(MainActivity.class));
        View mine = UserTest.mine(main);
        mine.findViewById(R.id.tv_login).performClick();
        LoginActivity login = next(main, LoginActivity.class);
        login.findViewById(R.id.tv_sub).performClick();
        // Submitting before the box is ticked only shows this toast; the second submit goes on to
        // sign-in.
        assertEquals("请您阅读并同意隐私政策", ShadowToast.getTextOfLatestToast());
        ((CheckBox) login.findViewById(R.id.chk)).setChecked(true);
        login.findViewById(R.id.tv_sub).performClick();

        // The callback screen finishes at once, while the sign-in itself completes later and
        // finishes LoginActivity.
        assertTrue(wx("c1", BaseResp.ErrCode.ERR_OK).isFinishing());
        TestSupport.waitUntil("the sign-in", login::isFinishing);
        BmobWxUser u = TheApplication.bmobWxUser;
        assertEquals(1, users().size());
        assertEquals(u.getObjectId(), users().get(0).getObjectId());
        // The signed-in user is the only row on the server, and its object id is the one kept in
        // preferences.
        assertEquals(u.getObjectId(), PreferenceUtil.getBmobObjectId());
        TextView name = mine.findViewById(R.id.tv_wx_nickname);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertTrue(name.getText().toString().startsWith("壁纸用户"));
        assertEquals(u.getNickname(), name.getText().toString());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_login).getVisibility());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());

        // The same WeChat account again is found, not saved again, even where it has two rows.
        BmobWxUser copy = new Gson().fromJson(new Gson().toJson(u), BmobWxUser.class);
        copy.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
            }
        });
        TestSupport.waitUntil("the second row", () -> !u.getObjectId().equals(copy.getObjectId()));
        TheApplication.bmobWxUser = null;
        LoginActivity again = keep(Robolectric.buildActivity(LoginActivity.class));
        wx("c1", BaseResp.ErrCode.ERR_OK);
        TestSupport.waitUntil("the second sign-in", again::isFinishing);
        assertEquals(u.getObjectId(), TheApplication.bmobWxUser.getObjectId());
        // Both rows remain, so the second sign-in matched the first row instead of saving a third.
        assertEquals(2, users().size());

        // The app started again from its launcher finds the saved user in the cloud.
        TheApplication.bmobWxUser = null;
        // With agree stored, the splash starts as it does after consent and goes on to find the
        // saved user.
        TheApplication.instance.getSharedPreferences(TheApplication.SP_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean("agree", true).commit();
        keep(Robolectric.buildActivity(SplashActivity.class));
        TestSupport.waitUntil("the returning user", () -> TheApplication.bmobWxUser != null);
        assertEquals(u.getObjectId(), TheApplication.bmobWxUser.getObjectId());
    }

    @Test
    public void refusedOrFailedSignInsLeaveTheGuest() throws Exception {
        LoginActivity login = keep(Robolectric.buildActivity(LoginActivity.class));
        // A cancelled answer finishes the callback screen and leaves no toast at all.
        assertTrue(wx("c2", BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing());
        TestSupport.waitUntil("nothing", () -> true);
        assertNull(ShadowToast.getTextOfLatestToast());

        // An empty code with ERR_OK ends in the failure toast, leaving the login screen open, no
        // user and no rows.
        wx("", BaseResp.ErrCode.ERR_OK);
        TestSupport.waitUntil("the failure toast", () -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(TheApplication.bmobWxUser);
        assertTrue(users().isEmpty());
        // An intent that did not come from WeChat is closed unread.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
    }
}
