/*
 * Robolectric tests that drive the video wallpaper detail screen and its downloads-detail twin
 * through real taps. Each test opens a title through open(), which taps the row in the list and
 * builds DynamicPaperActivity from the intent the list started. It then clicks collect, download
 * or set, and uses TestSupport.waitUntil to wait for the asynchronous result. Outcomes are read
 * from the SetDownloadSuccessDialog title, the latest toast, the mp4 count that videos() reads
 * from the media store, LitePal download records and the intent sent to the live-wallpaper
 * chooser. The static TheApplication fields are shared by all tests, so setUp and tearDown reset
 * them.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garsatec.tzj.bean.DynamicPaperDownload;
import com.garsatec.tzj.dialog.SetDownloadSuccessDialog;
import com.garsatec.tzj.dialog.WatchAdDialog;
import com.garsatec.tzj.util.videowallpaper.VideoWallpaper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import org.litepal.LitePal;

import xyz.doikki.videoplayer.player.VideoView;

/** Video wallpaper detail and its downloads' detail, opened from their lists. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailTest {
    /**
     * Both are row titles that tapRow looks up in the list. The tests assert that FREE shows no
     * VIP badge and downloads, while VIP shows the badge and is refused.
     */
    private static final String FREE = "赛道疾驰", VIP = "星河流转";

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TheApplication.mustVipCount = 10000;
        // Every data source gets a default MediaInfo, so the shadow player can prepare it and
        // VideoView can reach the playing state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void tearDown() {
        // openAd is static and outlives a test, so a test that turned it on through open(title,
        // true) must not leak it into the next one.
        TheApplication.openAd = false;
    }

    @Test
    public void previewPlaysAndCollect() {
        DynamicPaperActivity paper = open(FREE, false).get();
        // Playback starts asynchronously, so the loading view is checked only after the player
        // reports it is playing.
        TestSupport.waitUntil("playback", () -> ((VideoView) paper.findViewById(R.id.player)).isPlaying());
        assertEquals(View.GONE, paper.findViewById(R.id.ll_load).getVisibility());
        assertEquals(FREE, text(paper.findViewById(R.id.tv_title)));
        ViewGroup tags = paper.findViewById(R.id.ll_tag);
        assertEquals(2, tags.getChildCount());
        assertEquals("#60帧", text(tags.getChildAt(1).findViewById(R.id.tv_tag)));
        assertEquals(View.GONE, paper.findViewById(R.id.tv_vip).getVisibility());

        // Collect toggles. The same CollectionActivity instance is polled for both clicks, so its
        // list must show the row after the first click and drop it after the second, without being
        // rebuilt.
        paper.findViewById(R.id.tv_collect).performClick();
        Activity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        TestSupport.waitUntil("the collected video", () -> TestSupport.row(collection, FREE) != null);
        paper.findViewById(R.id.tv_collect).performClick();
        TestSupport.waitUntil("the video gone", () -> TestSupport.row(collection, FREE) == null);
    }

    @Test
    public void downloadGoesToGalleryAndDownloads() {
        DynamicPaperActivity paper = open(FREE, false).get();
        paper.findViewById(R.id.tv_download).performClick();
        waitDialog("壁纸下载成功");
        // Exactly one mp4 is in the media store after the first download. The second tap must add
        // nothing and show a toast instead.
        assertEquals(1, videos());
        paper.findViewById(R.id.tv_download).performClick();
        assertEquals("已经下载过了，请在图库查看", ShadowToast.getTextOfLatestToast());
        // A record of a server item without a title lists beside it.
        DynamicPaperDownload untitled = new DynamicPaperDownload();
        // Only play_num is set, so the record has no title and no other fields. The downloads list
        // must still show the FREE row beside it.
        untitled.setPlay_num("1");
        untitled.save();
        Activity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        TestSupport.waitUntil("the download", () -> TestSupport.row(downloads, FREE) != null);
    }

    /** A media store that takes no new entry, as a full or failing one answers insert. */
    public static class FullGallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // videos() calls getCount on the cursor from this query, so it must not be used once
            // this provider is registered.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // A null answer from insert is what makes every download attempt in
            // galleryFailureFailsTheDownload fail.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** When the gallery takes no new video, downloading fails on both screens: no success dialog, no record, and a new tap tries again. */
    @Test
    public void galleryFailureFailsTheDownload() {
        // A normal download runs first and the downloads detail is opened from it before the
        // gallery is swapped, so that screen has a record to open.
        open(FREE, false).get().findViewById(R.id.tv_download).performClick();
        waitDialog("壁纸下载成功");
        Activity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        TestSupport.tapRow(downloads, FREE);
        DynamicPaperActivityDownload again = TestSupport.follow(downloads, DynamicPaperActivityDownload.class);
        DynamicPaperActivity paper = open(FREE, false).get();
        // Registers FullGallery under the media store authority, so every later insert gets null.
        Robolectric.setupContentProvider(FullGallery.class, MediaStore.AUTHORITY);
        // paper appears twice so the test checks that a failed download leaves no record. The
        // second tap must fail the same way instead of reporting the video as already downloaded.
        for (Activity screen : new Activity[]{paper, paper, again}) {
            // The count is taken on each pass because the wait is for exactly one new toast after
            // that tap.
            int toasts = ShadowToast.shownToastCount();
            screen.findViewById(R.id.tv_download).performClick();
            TestSupport.waitUntil("the failure", () -> ShadowToast.shownToastCount() == toasts + 1);
            assertEquals("下载失败，请重试", ShadowToast.getTextOfLatestToast());
        }
        // Only the first, successful download may have shown the success dialog or saved a record.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof SetDownloadSuccessDialog).count());
        assertEquals(1, LitePal.findAll(DynamicPaperDownload.class).size());
    }

    @Test
    public void setAsLiveWallpaper() throws Exception {
        ActivityController<DynamicPaperActivity> controller = open(FREE, false);
        DynamicPaperActivity paper = controller.get();
        paper.findViewById(R.id.tv_set).performClick();
        // By the time the chooser opens, the video has been copied to the file whose path is
        // stored under video_path, and it has been added to the gallery once.
        ComponentName service = waitChooser(paper);
        String path = paper.getSharedPreferences("video_wallpaper", 0).getString("video_path", "");
        assertTrue(path, new File(path).length() > 0);
        assertEquals(1, videos());

        // The user confirms in the chooser and comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER_COMPONENT);
        WallpaperManager.getInstance(paper).setWallpaperComponent(service);
        controller.pause().stop().restart().resume();
        waitDialog("壁纸设置成功");
    }

    @Test
    public void rewardAdUnlocksSet() {
        DynamicPaperActivity paper = open(FREE, true).get();
        paper.findViewById(R.id.tv_set).performClick();
        // With ads on, tapping set must show WatchAdDialog and start nothing. Only the dialog's
        // watch row leads on to the chooser.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad instanceof WatchAdDialog && ad.isShowing());
        assertNull(shadowOf(paper).peekNextStartedActivity());
        ad.findViewById(R.id.ll_watch).performClick();
        waitChooser(paper);
    }

    @Test
    public void mustVipVideoIsRefused() {
        DynamicPaperActivity paper = open(VIP, true).get();
        assertEquals(View.VISIBLE, paper.findViewById(R.id.tv_vip).getVisibility());
        paper.findViewById(R.id.tv_download).performClick();
        Dialog ad = ShadowDialog.getLatestDialog();
        // The refusal dialog for the VIP title hides the watch row, so no ad can unlock it, and no
        // video reaches the gallery.
        assertEquals("该壁纸需开通会员才能使用", text(ad.findViewById(R.id.tv_type)));
        assertEquals(View.GONE, ad.findViewById(R.id.ll_watch).getVisibility());
        assertEquals(0, videos());
    }

    @Test
    public void downloadsDetailPlaysDownloadsAndSets() {
        open(FREE, false).get().findViewById(R.id.tv_download).performClick();
        waitDialog("壁纸下载成功");
        Activity downloads = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        TestSupport.tapRow(downloads, FREE);
        DynamicPaperActivityDownload again = TestSupport.follow(downloads, DynamicPaperActivityDownload.class);
        // This screen is treated as playing once its loading view is hidden.
        TestSupport.waitUntil("playback", () -> again.findViewById(R.id.ll_load).getVisibility() == View.GONE);
        assertEquals(FREE, text(again.findViewById(R.id.tv_title)));
        // Unlike the main detail screen, which refuses a repeat, downloading here adds a second
        // mp4 to the gallery.
        again.findViewById(R.id.tv_download).performClick();
        TestSupport.waitUntil("a second video", () -> videos() == 2);
        again.findViewById(R.id.tv_set).performClick();
        waitChooser(again);
    }

    /** Opens the video from the 60fps list, as a tap on its row does; ads are turned on after the list. */
    private static ActivityController<DynamicPaperActivity> open(String title, boolean ads) {
        // The extra type 1 picks the list that open's doc comment calls the 60fps list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DynamicListActivity.class).putExtra("type", 1);
        DynamicListActivity list = Robolectric.buildActivity(DynamicListActivity.class, intent).setup().get();
        TestSupport.tapRow(list, title);
        // openAd is set and the ad SDK is initialized after the list was built but before the
        // detail screen, so only the detail screen runs with ads on.
        if (ads) {
            TheApplication.openAd = true;
            TheApplication.instance.initCSJAD();
        }
        // The detail screen is built from the exact intent the list started, so it receives the
        // row's extras.
        return Robolectric.buildActivity(DynamicPaperActivity.class, shadowOf(list).getNextStartedActivity()).setup();
    }

    /** Waits for the system live-wallpaper chooser opened for this app's service, and answers the service. */
    private static ComponentName waitChooser(Activity activity) {
        // peek leaves the intent queued while waiting, and the get call below then takes it off
        // the queue.
        TestSupport.waitUntil("the chooser", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        ComponentName service = new ComponentName("com.garsatec.tzj", VideoWallpaper.class.getName());
        assertEquals(service, chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        return service;
    }

    private static void waitDialog(String title) {
        // All three checks are needed. The latest dialog may be another kind or already dismissed,
        // and the title tells the download-success dialog from the set-success dialog.
        TestSupport.waitUntil(title, () -> ShadowDialog.getLatestDialog() instanceof SetDownloadSuccessDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && title.equals(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_title))));
    }

    private static String text(View view) {
        // The cast means every view passed in must be a TextView.
        return ((TextView) view).getText().toString();
    }

    private static int videos() {
        // Counts the mp4 rows in the external video table. try-with-resources closes the cursor.
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, "mime_type=?", new String[]{"video/mp4"}, null)) {
            return rows.getCount();
        }
    }
}
