/*
 * Shows two pages for one word. before reads the "word" extra, and initView puts it in the topbar
 * and builds a FragmentPagerAdapter whose page 0 is StaticListFragment and page 1 is
 * DynamicListFragment, both created with the word. It then builds a MagicIndicator from the same
 * title list. Tapping a title moves the pager, and ViewPagerHelper.bind makes swipes move the
 * indicator, so both must count the same pages.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.databinding.ActivityTypeBinding;
import com.garsatec.tzj.view.ScaleTransitionPagerTitleView;

import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 分类：one word, titled by it, with a wallpaper page and a video page that both search by it.
 */
public class TypeActivity extends BaseActivity {

    private ActivityTypeBinding binding;
    /**
     * Tab titles: mDataList wraps this array, and both the indicator count and the pager count
     * come from it.
     */
    private static final String[] CHANNELS = new String[]{"壁纸", "视频"};
    /**
     * The order fixes the tab order: page 0 is the static list and page 1 the video list.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private FragmentAdapter fragmentAdapter;
    /**
     * Null when the "word" extra is missing, in which case both list fragments are created with
     * null.
     */
    private String word;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_type);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // Read here so it is set before initView uses it for the title and for the pages.
        word = getIntent().getStringExtra("word");
    }

    @Override
    public void initView() {
        binding.topbar.setTitle(word);
        // FragmentPagerAdapter keeps the pages it has made in the fragment manager and calls
        // getItem only for a position that has no fragment yet.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);
        initMagicIndicator();
    }

    @Override
    public void initData() {

    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Two titles, 壁纸 and 视频, so two tabs.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Gray for unselected titles and black for the selected one, at 18 sp.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(TypeActivity.this);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so tapping 视频 (index 1) shows the video
                        // list.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(
                        Color.parseColor("#ff4a42"),
                        Color.parseColor("#fcde64"),
                        Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"),
                        Color.parseColor("#c683fe")
                );
                return indicator;
            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Feeds the pager's scroll and selection events to the indicator, so a swipe moves the
        // highlight too.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Non-static inner class, so getItem reads the activity's word field at the moment a page is
     * created.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // Both lists take the word as their "keyword" argument.
            if (i == 0) {
                // Only index 0 gives the still list; with getCount at 2, index 1 is the only one
                // that reaches the else branch.
                return StaticListFragment.newInstance(word);
            } else {
                return DynamicListFragment.newInstance(word);
            }
        }

        @Override
        public int getCount() {
            // Same source as the indicator's getCount, which keeps tab titles and pages aligned.
            return mDataList.size();
        }
    }

    public static void startActivity(Context context, String word) {
        Intent intent = new Intent(context, TypeActivity.class);
        intent.putExtra("word", word);
        context.startActivity(intent);
    }
}
