/*
 * Walks the avatar and WeChat-moments cover screens under Robolectric, against the server
 * TestSupport starts in setUp, with ads turned off. Tests open screens through TestSupport, then
 * wait on swipe-refresh spinners and list contents. Saves are judged by image inserts recorded on
 * the shadow content resolver, not by files. The helpers at the end read the first tab's list,
 * load the next page, find a fragment's list by class, read adapter data, count image saves, read
 * the latest dialog's title and collect tab titles. tearDown destroys started activities and
 * switches the network back on, so a test that goes offline leaves the next one unaffected.
 */
package com.garsatec.tzj;

import static com.garsatec.tzj.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garsatec.tzj.bean.Head;
import com.garsatec.tzj.bean.HeadDownlaod;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Avatars and WeChat-moments covers: category tabs, pages, detail screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CoverTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // Cleared before any activity starts, so no test runs with openAd set.
        TheApplication.openAd = false;
    }

    @After
    public void tearDown() throws Exception {
        TestSupport.destroyStarted();
        TestSupport.offline(false);
    }

    @Test
    public void avatarTabsAndPages() {
        MainActivity main = TestSupport.start(MainActivity.class);
        main.findViewById(R.id.ll_head).performClick();
        HeadActivity heads = TestSupport.follow(main, HeadActivity.class);
        waitUntil("tabs", () -> titles(heads).equals("[情头, 动漫, 萌宠, 风景]"));
        RecyclerView rv = page(heads);
        // The first page holds 20 avatars. One load-more brings the count to 24, and a second
        // leaves it at 24, so this category has nothing further to give.
        assertEquals(20, rv.getAdapter().getItemCount());
        assertTrue(this.<Head>item(rv, 0).getPic().endsWith("/head_qt_01.png"));
        assertEquals(24, more(rv));
        assertEquals(24, more(rv));
        // Item 23, the last, ends in head_qt_24.png, which shows the pages join in order.
        assertTrue(this.<Head>item(rv, 23).getPic().endsWith("/head_qt_24.png"));
    }

    @Test
    public void avatarCollect() {
        HeadDetailActivity detail = headDetail();
        CollectionActivity collection = TestSupport.start(CollectionActivity.class);
        ((ViewPager) collection.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 of the collection pager is the avatar list; the list helper idles the main looper
        // first, so the pager's fragment exists before the search.
        RecyclerView rv = list(collection, CollectionHeadListFragment.class);
        assertEquals(0, data(rv).size());
        detail.findViewById(R.id.tv_collect).performClick();
        // The open collection list picks up the collect from the detail screen while it stays
        // open; the collected avatar has sid 3001.
        waitUntil("collected", () -> data(rv).size() == 1);
        assertEquals(3001, this.<Head>item(rv, 0).getSid());
        // A second click on the same button uncollects the avatar.
        detail.findViewById(R.id.tv_collect).performClick();
        waitUntil("uncollected", () -> data(rv).isEmpty());
    }

    @Test
    public void avatarDownload() {
        HeadDetailActivity detail = headDetail();
        // Image inserts are counted before the click, so the check is relative to whatever earlier
        // saves left.
        long before = saved(detail);
        detail.findViewById(R.id.tv_download).performClick();
        waitUntil("saved", () -> saved(detail) == before + 1);
        assertEquals("头像下载成功", dialogTitle());
        // A second download of the same avatar is refused with a toast.
        detail.findViewById(R.id.tv_download).performClick();
        assertEquals("已经下载过了，请在图库查看", ShadowToast.getTextOfLatestToast());
        DownloadActivity downloads = TestSupport.start(DownloadActivity.class);
        ((ViewPager) downloads.findViewById(R.id.view_pager)).setCurrentItem(2);
        RecyclerView rv = list(downloads, DownloadHeadListFragment.class);
        assertEquals(1, data(rv).size());
        // The downloaded avatar's own detail screen downloads it again, bringing the count to two
        // past the start.
        rv.getChildAt(0).performClick();
        HeadDetailActivityDownload again = TestSupport.follow(downloads, HeadDetailActivityDownload.class);
        again.findViewById(R.id.tv_download).performClick();
        waitUntil("saved again", () -> saved(again) == before + 2);
    }

    @Test
    public void circleTabsAndPages() {
        MainActivity main = TestSupport.start(MainActivity.class);
        main.findViewById(R.id.ll_wx).performClick();
        WxCircleActivity circles = TestSupport.follow(main, WxCircleActivity.class);
        waitUntil("tabs", () -> titles(circles).equals("[治愈, 风景, 文艺]"));
        RecyclerView rv = page(circles);
        // The first page holds 10 covers; one load-more brings the count to 12, and a second
        // leaves it at 12.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(12, more(rv));
        assertEquals(12, more(rv));
    }

    @Test
    public void circleDetail() {
        WxCircleActivity circles = TestSupport.start(WxCircleActivity.class);
        waitUntil("tabs", () -> !titles(circles).equals("[]"));
        page(circles).getChildAt(0).performClick();
        WxCircleDetailActivity detail = TestSupport.follow(circles, WxCircleDetailActivity.class);
        ClipboardManager clip = detail.getSystemService(ClipboardManager.class);
        detail.findViewById(R.id.tv_copy_name).performClick();
        // Copying the name and copying the memo each replace the primary clip.
        assertEquals("晴天", clip.getPrimaryClip().getItemAt(0).getText().toString());
        detail.findViewById(R.id.tv_copy_memo).performClick();
        assertEquals("把日子过成诗，慢慢来，比较快。", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        long before = saved(detail);
        detail.findViewById(R.id.tv_download).performClick();
        // One download saves two images, the card and its avatar.
        waitUntil("card and avatar saved", () -> saved(detail) == before + 2);
        assertEquals("套图下载成功", dialogTitle());
    }

    /** An unknown category answers an error, and with no network there is no answer: either way the list stays empty and the spinner stops. */
    @Test
    public void unknownCategoryOrNoNetwork() throws Exception {
        FragmentActivity host = TestSupport.start(FragmentActivity.class);
        // Runs online first, where category 999 gets an error answer, then offline, where no
        // answer comes. Each round swaps both fragments in turn into the host's content view.
        for (boolean off : new boolean[]{false, true}) {
            TestSupport.offline(off);
            for (Fragment f : new Fragment[]{HeadListFragment.newInstance("999"), WxCircleListFragment.newInstance("999")}) {
                host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, f).commitNow();
                SwipeRefreshLayout swipe = f.getView().findViewById(R.id.swipe);
                // The spinner must be on right after commitNow, so its later stop shows that an
                // answer or a failure ended the load.
                assertTrue(swipe.isRefreshing());
                waitUntil("the answer", () -> !swipe.isRefreshing());
                assertEquals(0, ((RecyclerView) f.getView().findViewById(R.id.rv)).getAdapter().getItemCount());
            }
        }
    }

    /** With no network each download ends its progress and says so. */
    @Test
    public void failedDownloadsEndTheirProgress() throws Exception {
        HeadDetailActivity avatar = headDetail();
        HeadDownlaod saved = new HeadDownlaod();
        // A saved-avatar record pointing at a file on the server feeds the download-detail screen
        // directly, without going through the downloads list.
        saved.setPic(avatar.getString(R.string.base_url) + "file/head_qt_01.png");
        Activity again = Robolectric.buildActivity(HeadDetailActivityDownload.class,
                new Intent(avatar, HeadDetailActivityDownload.class).putExtra("head", saved)).setup().get();
        WxCircleActivity circles = TestSupport.start(WxCircleActivity.class);
        waitUntil("tabs", () -> !titles(circles).equals("[]"));
        page(circles).getChildAt(0).performClick();
        WxCircleDetailActivity cover = TestSupport.follow(circles, WxCircleDetailActivity.class);
        // The network is cut only after all three screens are open, so only the downloads
        // themselves fail.
        TestSupport.offline(true);
        for (Activity detail : new Activity[]{avatar, again, cover}) {
            // Toasts are reset so that a failure toast from the previous screen cannot satisfy
            // this wait.
            ShadowToast.reset();
            detail.findViewById(R.id.tv_download).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            waitUntil("the failure", () -> ShadowToast.showedToast("下载失败，请重试"));
            assertFalse(progress.isShowing());
        }
    }

    private HeadDetailActivity headDetail() {
        HeadActivity heads = TestSupport.start(HeadActivity.class);
        waitUntil("tabs", () -> !titles(heads).equals("[]"));
        RecyclerView rv = page(heads);
        // Opens the first avatar of the first tab.
        rv.getChildAt(0).performClick();
        return TestSupport.follow(heads, HeadDetailActivity.class);
    }

    /** The list of the first tab once its first page is in. */
    private static RecyclerView page(FragmentActivity a) {
        // The first tab's fragment is found by the tag FragmentPagerAdapter gives it:
        // android:switcher:, then the pager id, then position 0.
        View page = a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        SwipeRefreshLayout swipe = page.findViewById(R.id.swipe);
        waitUntil("first page", () -> !swipe.isRefreshing());
        return page.findViewById(R.id.rv);
    }

    /** Scrolls to the last row and answers the count once the load-more answer is in. */
    private static int more(RecyclerView rv) {
        // The list's parent is expected to be the SwipeRefreshLayout; turning it on here lets the
        // wait below see it turn off once the next page arrives.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) rv.getParent();
        swipe.setRefreshing(true);
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        waitUntil("next page", () -> !swipe.isRefreshing());
        return rv.getAdapter().getItemCount();
    }

    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> type) {
        // Idling the main looper runs pending fragment work, such as pages added after
        // setCurrentItem, before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.rv);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<?> data(RecyclerView rv) {
        return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
    }

    @SuppressWarnings("unchecked")
    private <T> T item(RecyclerView rv, int i) {
        return (T) data(rv).get(i);
    }

    private static long saved(Activity a) {
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(a.getContentResolver()).getInsertStatements();
        // Only inserts under the external images URI count, so other content-provider writes are
        // ignored.
        return inserts.stream().filter(s -> s.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())).count();
    }

    private static String dialogTitle() {
        Dialog d = ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(R.id.tv_title)).getText().toString();
    }

    private static String titles(Activity a) {
        List<String> out = new ArrayList<>();
        walk(a.findViewById(R.id.magic_indicator), out);
        return out.toString();
    }

    private static void walk(View v, List<String> out) {
        // A depth-first walk collects tab titles in layout order, giving strings such as [治愈, 风景,
        // 文艺].
        if (v instanceof SimplePagerTitleView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) walk(((ViewGroup) v).getChildAt(i), out);
    }
}
