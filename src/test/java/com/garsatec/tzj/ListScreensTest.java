/*
 * Exercises the list screens against the test server. It covers the main screen's static and video
 * channel pages, the tab rows that open full list screens, feed ads inserted into the lists, and
 * loads that fail offline and recover. Static helpers find pager pages by tag and read adapter
 * data and row views. They also read the adapter's end flag and the swipe layout's listener by
 * reflection, so tests can scroll to trigger load-more, fake a pull and wait for a row count.
 * tearDown resets the ad switch and offline mode that some tests turn on.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garsatec.tzj.bean.DynamicPaper;
import com.garsatec.tzj.bean.StaticPaper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Per-channel lists, their tab rows and the list screens they open, with and without feed ads. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TheApplication.instance.initSDK();
    }

    @After
    public void tearDown() throws Exception {
        TheApplication.openAd = false;
        TestSupport.offline(false);
    }

    /**
     * FragmentPagerAdapter tags each page as "android:switcher:" + pager id + ":" + position. A
     * page is looked up in a fragment host's child manager, or in an activity host's support
     * manager.
     */
    static Fragment page(Object host, int i) {
        String tag = "android:switcher:" + R.id.view_pager + ":" + i;
        return host instanceof Fragment ? ((Fragment) host).getChildFragmentManager().findFragmentByTag(tag)
                : ((androidx.fragment.app.FragmentActivity) host).getSupportFragmentManager().findFragmentByTag(tag);
    }

    static RecyclerView rv(View root) {
        return root.findViewById(R.id.rv);
    }

    /** The titles of the list's rows; "ad" for an ad row. */
    static List<String> titles(View root) {
        List<String> titles = new ArrayList<>();
        // Each row is a MultiItemEntity whose item type 2 marks an ad. Any other row is read as a
        // StaticPaper, or else as a DynamicPaper. For example, data [ad row, paper titled A] gives
        // ["ad", "A"].
        for (Object o : ((BaseQuickAdapter<?, ?>) rv(root).getAdapter()).getData()) {
            titles.add(((MultiItemEntity) o).getItemType() == 2 ? "ad"
                    : o instanceof StaticPaper ? ((StaticPaper) o).getTitle() : ((DynamicPaper) o).getTitle());
        }
        return titles;
    }

    /** The titles the list's row views show. */
    static List<String> shown(View root) {
        List<String> shown = new ArrayList<>();
        // Only attached child views are read, so this covers rows that are laid out, not the whole
        // data. Children without a tv_title view are skipped.
        for (int i = 0; i < rv(root).getChildCount(); i++) {
            TextView title = rv(root).getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) {
                shown.add(title.getText().toString());
            }
        }
        return shown;
    }

    static List<String> await(View root, int size) {
        TestSupport.waitUntil(size + " rows", () -> {
            // Each poll scrolls to the last row, so a list that loads more near its end keeps
            // growing. The wait ends once the data holds exactly size rows.
            rv(root).scrollToPosition(rv(root).getAdapter().getItemCount() - 1);
            return titles(root).size() == size;
        });
        return titles(root);
    }

    static Object field(Class<?> owner, String name, Object of) {
        try {
            Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(of);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are rethrown as AssertionError, so callers fail the test without
            // handling checked exceptions.
            throw new AssertionError(e);
        }
    }

    /** Whether the list's load-more was ended (loadMoreEnd). */
    static boolean ended(View root) {
        // mLoadEnd is read by name from BaseQuickAdapter, so this helper depends on that library
        // field existing.
        return (Boolean) field(BaseQuickAdapter.class, "mLoadEnd", rv(root).getAdapter());
    }

    /** A pull on the list's SwipeRefreshLayout. */
    static void pull(View root) {
        ((SwipeRefreshLayout.OnRefreshListener) field(SwipeRefreshLayout.class, "mListener", root.findViewById(R.id.swipe))).onRefresh();
    }

    static boolean refreshing(View root) {
        return ((SwipeRefreshLayout) root.findViewById(R.id.swipe)).isRefreshing();
    }

    /** Pulls the list and waits until its new rows reach the adapter as a change. */
    static void awaitAnnounced(View root) {
        // A one-element array lets the observer set a flag the wait reads. The observer is
        // registered before the pull so no change is missed. Only onChanged is counted, so rows
        // announced only as ranged inserts would not end the wait.
        boolean[] changed = {false};
        rv(root).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changed[0] = true;
            }
        });
        pull(root);
        TestSupport.waitUntil("the pulled rows announced", () -> changed[0]);
    }

    @Test
    public void staticChannels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The static tab is found by its tag in the main screen's manager. Its pages 0 and 1 serve
        // here as the recommend and anime lists.
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("StaticFragment");
        View recommend = page(tab, 0).getView(), anime = page(tab, 1).getView();
        // The anime page holds 2 rows, and only the recommend page shows the tab row ll_tab.
        assertEquals(Arrays.asList("像素冒险者", "樱花树下的少女"), await(anime, 2));
        assertEquals(View.VISIBLE, recommend.findViewById(R.id.ll_tab).getVisibility());
        assertEquals(View.GONE, anime.findViewById(R.id.ll_tab).getVisibility());
        // The 18 rows are 15 from the first page plus 3 from load-more, which is why the pull
        // below brings the list back to 15.
        List<String> all = await(recommend, 18);
        assertEquals(Arrays.asList("海边日落的情侣剪影", "红色跑车"), all.subList(0, 2));
        assertEquals("抽象纹理 11", all.get(17));
        // Scrolling to the last of the 18 rows asks for another page; with none left, the adapter
        // is marked ended.
        TestSupport.waitUntil("the end", () -> { rv(recommend).scrollToPosition(17); return ended(recommend); });

        pull(recommend);
        // A pull reloads only page 1, so the list returns to its first 15 rows and the spinner
        // stops.
        TestSupport.waitUntil("page 1 again", () -> titles(recommend).size() == 15 && !refreshing(recommend));
        assertEquals(all.subList(0, 15), titles(recommend));
    }

    /** The video tab, once its first two pages have their views. */
    static Fragment videoTab(MainActivity main) {
        // The video tab's fragment and its pager pages appear only after the click, so the wait
        // checks each step for null before reading page 1's view.
        main.findViewById(R.id.tv_dynamic).performClick();
        TestSupport.waitUntil("the video pages", () -> {
            Fragment tab = main.getSupportFragmentManager().findFragmentByTag("DynamicFragment");
            return tab != null && page(tab, 1) != null && page(tab, 1).getView() != null;
        });
        return main.getSupportFragmentManager().findFragmentByTag("DynamicFragment");
    }

    @Test
    public void dynamicChannels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab = videoTab(main);
        View recommend = page(tab, 0).getView();
        assertEquals(Arrays.asList("樱花飘落", "追风少年"), await(page(tab, 1).getView(), 2));
        // The recommend list's first title comes from the server data and must be the same on
        // every run.
        assertEquals("海浪拍岸", await(recommend, 15).get(0));
        TestSupport.waitUntil("the end", () -> { rv(recommend).scrollToPosition(14); return ended(recommend); });
        // Unlike the static recommend list, this one ends after a single page of 15 rows.
        assertEquals(15, titles(recommend).size());
    }

    private static <T extends Activity> List<String> open(Fragment list, int id, Class<T> screen, int size) {
        // Clicks a tab row in the list page, builds the activity from the started intent, and
        // waits on its decor view until size rows are listed.
        list.getView().findViewById(id).performClick();
        return await(TestSupport.follow(list.getActivity(), screen).getWindow().getDecorView(), size);
    }

    @Test
    public void tabRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment statics = page(main.getSupportFragmentManager().findFragmentByTag("StaticFragment"), 0);
        assertEquals("晨雾中的湖泊", open(statics, R.id.ll_hot, StaticListActivity.class, 15).get(0));
        assertEquals(Arrays.asList("雪山星空", "霓虹都市夜景", "机甲战士", "红色跑车"),
                open(statics, R.id.ll_2k, StaticListActivity.class, 4));
        // The head and WeChat-circle rows are checked only for the screen they start.
        statics.getView().findViewById(R.id.ll_head).performClick();
        TestSupport.follow(main, HeadActivity.class);
        statics.getView().findViewById(R.id.ll_wx).performClick();
        TestSupport.follow(main, WxCircleActivity.class);

        Fragment videos = page(videoTab(main), 0);
        assertEquals("海浪拍岸", open(videos, R.id.ll_hot, DynamicListActivity.class, 4).get(0));
        assertEquals("星河流转", open(videos, R.id.ll_60, DynamicListActivity.class, 4).get(0));
        assertEquals(Arrays.asList("雨中漫步的情侣", "牵手看烟花"), open(videos, R.id.ll_couple, DynamicListActivity.class, 2));
        // The ranking row switches the main screen to its third tab, at position 2, instead of
        // opening a list screen.
        videos.getView().findViewById(R.id.ll_rank).performClick();
        TestSupport.waitUntil("the categories tab", () -> main.getSupportFragmentManager().findFragmentByTag("TypeFragment") != null
                && main.getSupportFragmentManager().findFragmentByTag("TypeFragment").isVisible());
        assertEquals(2, main.currentPosition);
        assertTrue(main.findViewById(R.id.tv_type).isSelected());
    }

    /** Feed ads go 15 and 5 rows before the end of each page's grown list; a list too short for them shows its rows without ads. */
    @Test
    public void feedAds() {
        TheApplication.openAd = true;
        // The ad SDK is initialised before the main screen is built, so its lists are created with
        // ads switched on.
        TheApplication.instance.initCSJAD();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View recommend = page(main.getSupportFragmentManager().findFragmentByTag("StaticFragment"), 0).getView();
        // The rule above, worked through: page 1's 15 rows take an ad at 0 (15 − 15), then at 11
        // (16 − 5). Page 2's 3 rows make 20, taking an ad at 5 (20 − 15), which moves 11 to 12,
        // then at 16 (21 − 5). That gives 22 rows.
        List<String> rows = await(recommend, 22);
        for (int at : new int[]{0, 5, 12, 16}) {
            assertEquals("ad", rows.get(at));
        }
        assertEquals(4, rows.stream().filter("ad"::equals).count());
        TestSupport.waitUntil("the ad row shown", () -> {
            rv(recommend).scrollToPosition(5);
            View row = rv(recommend).getLayoutManager().findViewByPosition(5);
            // The ad at position 5 counts as shown once its fl_ad container holds one child view.
            return row != null && ((ViewGroup) row.findViewById(R.id.fl_ad)).getChildCount() == 1;
        });

        StaticListActivity.startActivity(main, 1);
        View twoK = TestSupport.follow(main, StaticListActivity.class).getWindow().getDecorView();
        TestSupport.waitUntil("the 2K rows", () -> titles(twoK).size() == 4 && !refreshing(twoK));
        // The 2K list has only 4 rows, too few for an ad 15 rows before its end, so it gets none.
        assertTrue(!titles(twoK).contains("ad"));
        // Equality means every data row has a laid-out view showing its own title.
        TestSupport.waitUntil("the 2K rows shown", () -> shown(twoK).equals(titles(twoK)));
        // With ads switched on, a pull on the short list must still notify the adapter with a full
        // change.
        awaitAnnounced(twoK);

        Intent intent = new Intent(main, DynamicListActivity.class).putExtra("type", 2);
        // The extra type 2 opens the list this test waits on as the couple rows; it holds 2 rows,
        // and a pull must still notify its adapter.
        View couple = Robolectric.buildActivity(DynamicListActivity.class, intent).setup().get().getWindow().getDecorView();
        TestSupport.waitUntil("the couple rows", () -> titles(couple).size() == 2 && !refreshing(couple));
        awaitAnnounced(couple);
        View anime = page(videoTab(main), 1).getView();
        TestSupport.waitUntil("the anime videos", () -> titles(anime).size() == 2 && !refreshing(anime));
        awaitAnnounced(anime);
    }

    /** With no network, loads end with empty lists; a failed load-more page is asked again once it is back. */
    @Test
    public void failedLoadsEndAndTheirPageIsAskedAgain() throws Exception {
        // Offline from the start, each list's first load fails, so it stops refreshing and stays
        // empty.
        TestSupport.offline(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("StaticFragment");
        View recommend = page(tab, 0).getView();
        Intent intent = new Intent(main, StaticListActivity.class).putExtra("type", 0);
        View hot = Robolectric.buildActivity(StaticListActivity.class, intent).setup().get().getWindow().getDecorView();
        for (View list : new View[]{recommend, page(tab, 1).getView(), hot}) {
            TestSupport.waitUntil("the failed load", () -> !refreshing(list));
            assertTrue(titles(list).isEmpty());
        }

        TestSupport.offline(false);
        pull(recommend);
        TestSupport.waitUntil("page 1", () -> titles(recommend).size() == 15);
        TestSupport.offline(true);
        ((SwipeRefreshLayout) recommend.findViewById(R.id.swipe)).setRefreshing(true);
        rv(recommend).scrollToPosition(14);
        TestSupport.waitUntil("the failed page", () -> !refreshing(recommend));
        // The failed page added nothing, so only page 1's 15 rows remain.
        assertEquals(15, titles(recommend).size());
        TestSupport.offline(false);
        // Rows scrolled away are bound again when they come back, as after a longer scroll.
        rv(recommend).setItemViewCacheSize(0);
        // Scrolling alternates between the top and the last row, so the last row is bound again
        // each turn. Its load-more request repeats until page 2's 3 rows bring the list to 18.
        int[] turn = {0};
        TestSupport.waitUntil("page 2", () -> {
            rv(recommend).scrollToPosition(turn[0]++ % 2 == 0 ? 0 : titles(recommend).size() - 1);
            return titles(recommend).size() == 18;
        });
    }
}
