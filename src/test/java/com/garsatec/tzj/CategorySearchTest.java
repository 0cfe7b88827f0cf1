/*
 * Drives MainActivity and the screens it opens under Robolectric, against the server TestSupport
 * starts in setUp, checking that a category row and a search both reach TypeActivity with the
 * chosen word. TypeActivity's two pages are read through ListScreensTest helpers: page 0 holds
 * still wallpapers and page 1 videos, judged by the titles the test expects.
 */
package com.garsatec.tzj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The categories tab and search, both leading to the category screen of a word. */
@RunWith(RobolectricTestRunner.class)
public class CategorySearchTest {

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TheApplication.instance.initSDK();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * RecyclerView only creates views for rows on screen, so this keeps scrolling to the position
     * until a view exists there, then returns that view.
     */
    private static View row(RecyclerView rv, int position) {
        TestSupport.waitUntil("row " + position, () -> {
            rv.scrollToPosition(position);
            return rv.getLayoutManager().findViewByPosition(position) != null;
        });
        return rv.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void categoryOpensItsWord() {
        main.findViewById(R.id.tv_type).performClick();
        // The categories fragment is found by its tag and counts as ready once its list holds four
        // categories.
        TestSupport.waitUntil("the categories", () -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("TypeFragment");
            return f != null && f.getView() != null && ListScreensTest.rv(f.getView()).getAdapter().getItemCount() == 4;
        });
        // Position 1 is the second category, expected to be titled #二次元; clicking its first photo
        // opens TypeActivity.
        View anime = row(ListScreensTest.rv(main.getSupportFragmentManager().findFragmentByTag("TypeFragment").getView()), 1);
        assertEquals("#二次元", ((TextView) anime.findViewById(R.id.tv_title)).getText().toString());
        anime.findViewById(R.id.iv_photo1).performClick();
        TypeActivity type = TestSupport.follow(main, TypeActivity.class);
        View statics = ListScreensTest.page(type, 0).getView(), videos = ListScreensTest.page(type, 1).getView();
        assertEquals(Arrays.asList("像素冒险者", "樱花树下的少女"), ListScreensTest.await(statics, 2));
        assertEquals(Arrays.asList("樱花飘落", "追风少年"), ListScreensTest.await(videos, 2));
        // On this screen the tab row of the still-wallpaper page is hidden.
        assertEquals(View.GONE, statics.findViewById(R.id.ll_tab).getVisibility());
    }

    @Test
    public void searchOpensTheWord() {
        main.findViewById(R.id.view_cover).performClick();
        SearchActivity search = TestSupport.follow(main, SearchActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        // Input of two spaces counts as empty: it shows a toast and starts no activity.
        field.setText("  ");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        field.setText("风景");
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("风景", TestSupport.follow(search, TypeActivity.class).getIntent().getStringExtra("word"));
        field.setText("城市");
        // The keyboard's search action starts the same kind of TypeActivity as the button does.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("城市", shadowOf(search).getNextStartedActivity().getStringExtra("word"));
        // Row 0 of the search screen's list is expected to hold the word 原神, and clicking it
        // passes that word on.
        row(search.findViewById(R.id.rv), 0).performClick();
        assertEquals("原神", shadowOf(search).getNextStartedActivity().getStringExtra("word"));
    }

    /** A word that no wallpaper matches ends the loading of both lists, which stay empty. */
    @Test
    public void wordWithoutWallpapers() {
        Intent intent = new Intent(main, TypeActivity.class).putExtra("word", "无此壁纸");
        TypeActivity type = Robolectric.buildActivity(TypeActivity.class, intent).setup().get();
        // Each of the two pages, 0 and 1, must stop refreshing and show no titles.
        for (int i = 0; i < 2; i++) {
            View list = ListScreensTest.page(type, i).getView();
            TestSupport.waitUntil("the empty answer", () -> !ListScreensTest.refreshing(list));
            assertTrue(ListScreensTest.titles(list).isEmpty());
        }
    }
}
