/*
 * Drives screens reached from the mine tab, the help and VIP order screens, the splash privacy
 * dialog and the QR code screen through Robolectric, checking what each shows, what it loads into
 * its WebView and which intent it starts next. Each test starts the shared server and clears
 * TheApplication's ad flag and signed-in user first, and activities built with TestSupport.start
 * are paused, stopped and destroyed after it. Helpers find views by their text, read a WebView's
 * last loaded URL and count the image inserts the content resolver shadow recorded.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Settings, app recommendations, help, pay help, web and local pages, the QR code screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesTest {

    /**
     * openAd and bmobWxUser are static fields that other tests set, so they are reset here: these
     * tests expect no ads and no signed-in user.
     */
    @Before
    public void setUp() throws Exception {
        // Guarded by a system property, so only the first test in the JVM actually starts the
        // server.
        TestSupport.startServer();
        TheApplication.openAd = false;
        TheApplication.bmobWxUser = null;
    }

    @After
    public void tearDown() {
        TestSupport.destroyStarted();
    }

    @Test
    public void settings() throws Exception {
        // mine returns the MainActivity, whose last requested start is the settings screen
        // followed here.
        SettingActivity setting = TestSupport.follow(mine(R.id.tv_setting), SettingActivity.class);
        assertEquals("1.0", ((TextView) setting.findViewById(R.id.tv_version)).getText().toString());
        // The preference file name and key must match what the voice dialog writes; a missing key
        // reads as false.
        SharedPreferences sp = setting.getSharedPreferences("video_wallpaper", 0);
        // Without voice first, then with voice: the first pass expects voice_silence true, the
        // second expects it back to false, so both writes are checked.
        for (int button : new int[]{R.id.tv_without_voice, R.id.tv_with_voice}) {
            setting.findViewById(R.id.tv_voice).performClick();
            // Each pass taps tv_voice again, so the latest dialog is a fresh one each time.
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(button == R.id.tv_without_voice, sp.getBoolean("voice_silence", false));
        }
        int[] ids = {R.id.tv_agreement, R.id.tv_privacy};
        String[] titles = {"用户协议", "隐私政策"}, files = {"user_agreement.html", "privacy_policy.html"};
        // ids, titles and files are paired by index.
        for (int i = 0; i < 2; i++) {
            setting.findViewById(ids[i]).performClick();
            LocalHtmlActivity page = TestSupport.follow(setting, LocalHtmlActivity.class);
            assertTrue(hasText(page, titles[i]));
            assertEquals("file:///android_asset/" + files[i], url(page));
            // A first byte above zero rules out a missing or empty asset, since read returns -1 at
            // end of stream.
            try (InputStream in = page.getAssets().open(files[i])) {
                assertTrue(in.read() > 0);
            }
        }
    }

    @Test
    public void soft() throws Exception {
        SoftActivity soft = TestSupport.follow(mine(R.id.tv_soft), SoftActivity.class);
        // The soft page is base_url plus "soft"; its content is then fetched straight from the
        // server rather than through the WebView.
        assertEquals(soft.getString(R.string.base_url) + "soft", url(soft));
        try (InputStream in = new URL(url(soft)).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("每日天气"));
        }
    }

    @Test
    public void helpAndPayHelp() {
        assertTrue(hasText(TestSupport.start(HelpActivity.class), "帮助"));
        VipOrderActivity vip = TestSupport.start(VipOrderActivity.class);
        // find returns null when no view has the text, so a missing button fails here with a
        // NullPointerException.
        find(vip, "支付帮助").performClick();
        PayHelpActivity pay = TestSupport.follow(vip, PayHelpActivity.class);
        View right = find(pay, "联系客服");
        right.performClick();
        // With no package of that name installed, the click only shows this toast and starts
        // nothing.
        assertEquals("您的手机未安装QQ客户端", ShadowToast.getTextOfLatestToast());
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        // A bare PackageInfo carrying just the package name is enough for the screen to treat the
        // client as installed.
        shadowOf(pay.getPackageManager()).installPackage(qq);
        right.performClick();
        // getNextStartedActivity consumes the intent, so it is read once and checked for action
        // and scheme.
        Intent chat = shadowOf(pay).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertTrue(chat.getDataString().startsWith("mqqwpa://im/chat"));
    }

    @Test
    public void webPageFromPrivacyDialog() {
        SplashActivity splash = TestSupport.start(SplashActivity.class);
        // The test expects the splash's latest dialog to be the privacy dialog, whose tv_content
        // holds ClickableSpans.
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // Calling the first span directly stands in for a tap on it; it must start H5Activity.
        links[0].onClick(content);
        H5Activity h5 = TestSupport.follow(splash, H5Activity.class);
        assertTrue(hasText(h5, "服务协议"));
        assertEquals("http://www.policy-site.example/privacy/user_agreement.html", url(h5));
    }

    @Test
    public void qrCode() throws Exception {
        // The same string is rendered into the image and must come back unchanged when the image
        // is decoded.
        String code = "weixin://wxpay/bizpayurl?pr=t3";
        Activity from = TestSupport.start(HelpActivity.class);
        WxQrcodeActivity.startActivity(from, code);
        WxQrcodeActivity qr = TestSupport.follow(from, WxQrcodeActivity.class);
        // NATIVE graphics mode gives the bitmap real pixels, which the ZXing decode below needs.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_qrcode)).getDrawable()).getBitmap();
        int[] px = new int[bitmap.getWidth() * bitmap.getHeight()];
        // Pixels are copied row by row with stride equal to the width, the layout
        // RGBLuminanceSource expects.
        bitmap.getPixels(px, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), px);
        assertEquals(code, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        // Counted before the tap so only the tap's own insert is measured.
        long before = saved(qr);
        qr.findViewById(R.id.tv_pay).performClick();
        // Paying saves the QR image once to the media store and then starts an activity in the
        // package asserted below.
        assertEquals(before + 1, saved(qr));
        assertEquals("com.tencent.mm", shadowOf(qr).getNextStartedActivity().getComponent().getPackageName());

        // Without a code there is no image and nothing is saved.
        WxQrcodeActivity.startActivity(from, "");
        WxQrcodeActivity empty = TestSupport.follow(from, WxQrcodeActivity.class);
        // An empty code gives an ImageView with no drawable at all.
        assertNull(((ImageView) empty.findViewById(R.id.iv_qrcode)).getDrawable());
        empty.findViewById(R.id.tv_pay).performClick();
        // Still before + 1: the earlier insert remains counted and the empty screen added none.
        assertEquals(before + 1, saved(empty));
    }

    /** Opens the mine tab of the main screen and taps the given entry. */
    private Activity mine(int id) {
        MainActivity main = TestSupport.start(MainActivity.class);
        main.findViewById(R.id.tv_mine).performClick();
        // Idling lets the tab switch's fragment transaction finish, so the entry view exists
        // before it is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(id).performClick();
        return main;
    }

    private static String url(Activity a) {
        // Every web screen here keeps its WebView under the id wv.
        return shadowOf((WebView) a.findViewById(R.id.wv)).getLastLoadedUrl();
    }

    private static View find(Activity a, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case; the
        // first in traversal order wins.
        a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private static boolean hasText(Activity a, String text) {
        View v = find(a, text);
        // isShown needs the view and every ancestor visible and attached, so a hidden match counts
        // as absent.
        return v != null && v.isShown();
    }

    private static long saved(Activity a) {
        // A prefix match on EXTERNAL_CONTENT_URI also counts inserts made to URIs beneath it.
        return shadowOf(a.getContentResolver()).getInsertStatements().stream()
                .filter(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())).count();
    }
}
