/*
 * Opens static wallpapers from the daily list against the local server and follows each action to
 * its visible result. Covered are collecting and uncollecting, downloading into the media store
 * and DownloadActivity, setting the system wallpaper, the reward-ad dialog, the VIP refusal, and
 * the same actions on the downloads' detail screen. Results are read from the JPEG rows in the
 * content resolver, the wallpaper manager shadow and the title of SetDownloadSuccessDialog.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
import com.garsatec.tzj.dialog.WatchAdDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Static wallpaper detail and its downloads' detail, opened from their lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StaticDetailTest {
    /**
     * Both titles must match papers the server lists in the daily list; VIP is the one shown with
     * the VIP badge under the threshold set in setUp.
     */
    private static final String FREE = "舞台灯光", VIP = "晨雾中的湖泊";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // mustVipCount is static, so it is fixed here to the value the VIP paper is judged
        // against.
        TheApplication.mustVipCount = 10000;
        TheApplication.bmobWxUser = null;
    }

    @After
    public void tearDown() throws Exception {
        TheApplication.openAd = false;
        // Restores RetrofitUtil's own service, so the next test reaches the server again.
        TestSupport.offline(false);
    }

    @Test
    public void previewAndCollect() {
        StaticPaperActivity paper = open(FREE, false);
        assertEquals(FREE, text(paper.findViewById(R.id.tv_title)));
        ViewGroup tags = paper.findViewById(R.id.ll_tag);
        // Two tag views, the second showing the daily tag.
        assertEquals(2, tags.getChildCount());
        assertEquals("#每日壁纸", text(tags.getChildAt(1).findViewById(R.id.tv_tag)));
        assertEquals(View.GONE, paper.findViewById(R.id.tv_vip).getVisibility());

        paper.findViewById(R.id.tv_collect).performClick();
        // A fresh CollectionActivity loads asynchronously, so the row is polled for.
        Activity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        TestSupport.waitUntil("the collected paper", () -> TestSupport.row(collection, FREE) != null);
        // A second tap uncollects; the CollectionActivity already open must drop the row without
        // being rebuilt.
        paper.findViewById(R.id.tv_collect).performClick();
        TestSupport.waitUntil("the paper gone", () -> TestSupport.row(collection, FREE) == null);
    }

    @Test
    public void downloadGoesToGalleryAndDownloads() {
        StaticPaperActivity paper = open(FREE, false);
        paper.findViewById(R.id.tv_download).performClick();
        waitDialog("下载壁纸成功");
        assertEquals(1, images());
        // A second download of the same paper is refused with a toast.
        paper.findViewById(R.id.tv_download).performClick();
        assertEquals("已经下载过了，请在图库查看", ShadowToast.getTextOfLatestToast());
        Activity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        TestSupport.waitUntil("the download", () -> TestSupport.row(downloads, FREE) != null);
    }

    /** With no network a download ends its progress and says so; nothing is saved. */
    @Test
    public void failedDownloadEndsItsProgress() throws Exception {
        StaticPaperActivity paper = open(FREE, false);
        // Going offline after the detail opens means only the download itself fails.
        TestSupport.offline(true);
        paper.findViewById(R.id.tv_download).performClick();
        // The progress dialog is the latest dialog right after the tap.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        TestSupport.waitUntil("the failure", () -> "下载失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
        assertEquals(0, images());
    }

    @Test
    public void setAsWallpaper() {
        // Setting the wallpaper also saves the image, so one JPEG row appears.
        open(FREE, false).findViewById(R.id.tv_set).performClick();
        waitDialog("壁纸设置成功");
        assertNotNull(wallpaper());
        assertEquals(1, images());
    }

    @Test
    public void rewardAdUnlocksDownloadThenSet() {
        // Ads are switched on only after the list has loaded, so they affect the detail screen
        // alone.
        StaticPaperActivity paper = open(FREE, true);
        paper.findViewById(R.id.tv_download).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        // With ads on, the download first shows WatchAdDialog and saves nothing yet.
        assertTrue(ad instanceof WatchAdDialog && ad.isShowing());
        assertEquals(0, images());
        // Watching the ad goes on to the download.
        ad.findViewById(R.id.ll_watch).performClick();
        waitDialog("下载壁纸成功");
        assertEquals(1, images());
        // After the unlock, setting leads straight to the success dialog with no second ad dialog.
        paper.findViewById(R.id.tv_set).performClick();
        waitDialog("壁纸设置成功");
        assertNotNull(wallpaper());
    }

    @Test
    public void mustVipPaperIsRefused() {
        StaticPaperActivity paper = open(VIP, true);
        // The VIP paper shows its badge, and even with ads on its dialog hides ll_watch, leaving
        // only the VIP option.
        assertEquals(View.VISIBLE, paper.findViewById(R.id.tv_vip).getVisibility());
        paper.findViewById(R.id.tv_set).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals("该壁纸需开通会员才能使用", text(ad.findViewById(R.id.tv_type)));
        assertEquals(View.GONE, ad.findViewById(R.id.ll_watch).getVisibility());
        // With no signed-in user, opening VIP starts LoginActivity.
        ad.findViewById(R.id.ll_open_vip).performClick();
        Intent next = shadowOf(paper).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(wallpaper());
        assertEquals(0, images());
    }

    @Test
    public void downloadsDetailShowsDownloadsAndSets() {
        // The download comes first so that DownloadActivity has a row to tap.
        open(FREE, false).findViewById(R.id.tv_download).performClick();
        waitDialog("下载壁纸成功");
        Activity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        TestSupport.tapRow(downloads, FREE);
        StaticPaperActivityDownload again = TestSupport.follow(downloads, StaticPaperActivityDownload.class);
        assertEquals(FREE, text(again.findViewById(R.id.tv_title)));
        // The downloads' detail shows a different first tag from the one in the list detail.
        assertEquals("#明星", text(((ViewGroup) again.findViewById(R.id.ll_tag)).getChildAt(0).findViewById(R.id.tv_tag)));
        again.findViewById(R.id.tv_download).performClick();
        // Downloading again from this screen inserts a second image instead of refusing.
        TestSupport.waitUntil("a second image", () -> images() == 2);
        again.findViewById(R.id.tv_set).performClick();
        waitDialog("壁纸设置成功");
        assertNotNull(wallpaper());
    }

    /** Opens the paper from the daily list, as a tap on its row does; ads are turned on after the list. */
    private static StaticPaperActivity open(String title, boolean ads) {
        // type 0 selects the daily list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StaticListActivity.class).putExtra("type", 0);
        StaticListActivity list = Robolectric.buildActivity(StaticListActivity.class, intent).setup().get();
        TestSupport.tapRow(list, title);
        if (ads) {
            TheApplication.openAd = true;
            // initCSJAD runs after openAd is set, so the ad SDK is ready before the detail screen
            // starts.
            TheApplication.instance.initCSJAD();
        }
        return TestSupport.follow(list, StaticPaperActivity.class);
    }

    private static void waitDialog(String title) {
        // Class, showing state and title are all checked, because download and set use the same
        // dialog class.
        TestSupport.waitUntil(title, () -> ShadowDialog.getLatestDialog() instanceof SetDownloadSuccessDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title))));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static int images() {
        // Counts every JPEG row in the application's resolver, whichever screen inserted it.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "mime_type=?", new String[]{"image/jpeg"}, null)) {
            return rows.getCount();
        }
    }

    private static Bitmap wallpaper() {
        // The FLAG_SYSTEM bitmap stays null until a wallpaper has been set.
        return shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }
}
