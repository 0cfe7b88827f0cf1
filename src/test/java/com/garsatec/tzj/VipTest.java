/*
 * Robolectric tests of the VIP order screen and of the VIP expiry check that runs when the main
 * screen starts. Users come from UserTest.user, and a PayType row, rewritten through update with a
 * fixed objectId, controls which pay rows VipOrderActivity shows. The tests tap a pay row and the
 * pay button, then read the link of the intent that was started, or the toast when no pay type is
 * allowed. Results are also checked on the shared TheApplication.bmobWxUser and on the user's
 * stored row. setUp initializes the SDK and ads and then turns ads off, and tearDown clears the
 * static flag and the user.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsatec.tzj.bean.BmobWxUser;
import com.garsatec.tzj.bean.PayType;
import com.garsatec.tzj.dialog.BuyVipResultDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

/** VIP order (prices, pay types, unpaid order) and the VIP expiry check. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TheApplication.instance.initSDK();
        TheApplication.instance.initCSJAD();
        TheApplication.openAd = false;
    }

    @After
    public void tearDown() {
        TheApplication.openAd = false;
        // bmobWxUser is static, so a user signed in by one test would otherwise carry into the
        // next.
        TheApplication.bmobWxUser = null;
    }

    private static int res(Activity a, int id) {
        // Returns the resource id the ImageView's drawable was built from, which shows whether the
        // check or the normal pay icon is displayed.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static ActivityController<VipOrderActivity> order() {
        return Robolectric.buildActivity(VipOrderActivity.class).setup();
    }

    private static Intent waitStart(Activity a) {
        // peek waits without taking the intent off the queue, and getNextStartedActivity then
        // takes it.
        TestSupport.waitUntil("a start", () -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void orderShowsPricesAndStaysUnpaid() {
        TheApplication.openAd = true;
        BmobWxUser u = UserTest.user(false, null);
        UserinfoActivity info = Robolectric.buildActivity(UserinfoActivity.class).setup().get();
        TextView get = info.findViewById(R.id.tv_get_vip);
        // The user info loads asynchronously, so the click waits until the button shows its offer
        // text.
        TestSupport.waitUntil("the offer", () -> "点击开通会员".equals(get.getText().toString()));
        get.performClick();
        Intent i = shadowOf(info).getNextStartedActivity();
        ActivityController<VipOrderActivity> vc = Robolectric.buildActivity(VipOrderActivity.class, i).setup();
        VipOrderActivity vip = vc.get();
        RecyclerView rv = vip.findViewById(R.id.rv);
        // Three price rows are expected, in the order 48, 30, 6.
        TestSupport.waitUntil("the prices", () -> rv.getChildCount() == 3);
        String[] prices = {"48", "30", "6"};
        for (int k = 0; k < 3; k++) {
            TextView p = rv.getChildAt(k).findViewById(R.id.tv_price);
            assertEquals(prices[k], p.getText().toString());
        }
        assertTrue(vip.findViewById(R.id.ll_wechat).isShown());
        assertTrue(vip.findViewById(R.id.ll_zfb).isShown());
        // WeChat is checked at first. Tapping the zfb row moves the check to it, and that row pays
        // through an alipays link.
        assertEquals(R.drawable.pay_check, res(vip, R.id.iv_wechat));
        vip.findViewById(R.id.ll_zfb).performClick();
        assertEquals(R.drawable.pay_check, res(vip, R.id.iv_zfb));
        assertEquals(R.drawable.pay_normal, res(vip, R.id.iv_wechat));

        vip.findViewById(R.id.tv_pay).performClick();
        String link = waitStart(vip).getDataString();
        assertTrue(link, link.startsWith("alipays://") && link.contains("/pay/qr/"));
        // Cycling through restart plays out a return from the payment app. The screen must re-read
        // the user into a new object, and since nothing was paid, that user and its stored row
        // stay non-VIP and no result dialog is shown.
        vc.pause().stop().restart().start().resume();
        TestSupport.waitUntil("the re-read", () -> TheApplication.bmobWxUser != u);
        assertFalse(TheApplication.bmobWxUser.isVip());
        assertFalse(UserTest.row(u.getObjectId()).isVip());
        assertFalse(ShadowDialog.getLatestDialog() instanceof BuyVipResultDialog);
    }

    @Test
    public void payTypeRowDecidesHowToPay() {
        UserTest.user(false, null);
        PayType t = new PayType();
        t.setShowWechat(true);
        // The answer is ignored. The update's write is posted to the main looper before the order
        // screen posts its own queries, so the screen already reads the changed row.
        t.update("qwk1333B", new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        VipOrderActivity vip = order().get();
        TestSupport.waitUntil("the pay types", () -> !vip.findViewById(R.id.ll_zfb).isShown());
        assertTrue(vip.findViewById(R.id.ll_wechat).isShown());
        vip.findViewById(R.id.tv_pay).performClick();
        String link = waitStart(vip).getDataString();
        // The total is the first price in hundredths: 48 becomes 4800.
        assertTrue(link, link.startsWith(TheApplication.wechatPayUrl) && link.contains("&total=4800&"));

        t.setShowWechat(false);
        t.update("qwk1333B", new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        VipOrderActivity none = order().get();
        TestSupport.waitUntil("no pay types", () -> !none.findViewById(R.id.ll_wechat).isShown());
        assertFalse(none.findViewById(R.id.ll_zfb).isShown());
        // With both pay rows hidden, tapping pay only shows a toast and starts nothing.
        none.findViewById(R.id.tv_pay).performClick();
        assertEquals("暂无法支付，请联系客服", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(none).peekNextStartedActivity() == null);
    }

    @Test
    public void expiredVipTurnsNormalAtStart() {
        BmobWxUser future = UserTest.user(true, "2999-01-01");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The condition holds at once. The asserts after it check that a user with an expiry far
        // in the future keeps VIP both in memory and in the stored row.
        TestSupport.waitUntil("the clock", () -> true);
        assertTrue(future.isVip());
        assertTrue(UserTest.row(future.getObjectId()).isVip());

        BmobWxUser past = UserTest.user(true, "2000-01-01");
        Robolectric.buildActivity(MainActivity.class).setup();
        // With an expiry in the past, the start clears VIP and empties the expiry date, first in
        // memory, with openAd then on, and later in the stored row.
        TestSupport.waitUntil("the expiry", () -> !past.isVip());
        assertEquals("", past.getDeathDate());
        assertTrue(TheApplication.openAd);
        TestSupport.waitUntil("the row", () -> !UserTest.row(past.getObjectId()).isVip());
        assertEquals("", UserTest.row(past.getObjectId()).getDeathDate());
    }
}
