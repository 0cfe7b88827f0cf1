/*
 * Shows three tabbed pages of saved items, each a fragment listing one stored type, under a
 * MagicIndicator tab strip kept in step with a ViewPager. dataBinding inflates the layout and
 * stores binding, which initView then uses, so binding must be set before initView runs. Both the
 * tab strip's adapter and the pager's FragmentAdapter take their count from mDataList, so tab
 * titles and pages stay the same length. The label at index i titles the page that getItem(i)
 * builds.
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
import com.garsatec.tzj.databinding.ActivityCollectionBinding;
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

public class CollectionActivity extends BaseActivity {

    private ActivityCollectionBinding binding;

    /**
     * CHANNELS is static, so it is set at class load before this instance field runs, even though
     * it is declared below; its order must match the index mapping in FragmentAdapter.getItem.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private static final String[] CHANNELS = new String[]{"动态壁纸", "静态壁纸", "头像"};
    private FragmentAdapter fragmentAdapter;

    /**
     * 数据绑定
     */
    @Override
    public void dataBinding() {
        // setContentView both inflates and installs the layout; setContext exposes this activity
        // to the layout's binding expressions.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collection);
        binding.setContext(this);
    }

    /**
     * 控件初始化
     */
    @Override
    public void initView() {
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);
        // The pager's adapter is set first, so the indicator bound afterwards can follow a pager
        // that already has pages.
        initMagicIndicator();
    }


    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The null guard yields zero tabs rather than a crash, though mDataList is always
                // assigned here.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is built with the activity as its context rather than the context
                // argument passed in.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(CollectionActivity.this);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as final, so tapping the title at position 1 selects
                        // page 1 of the pager.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                // Gives the Bezier indicator five colors to use as it moves between tabs.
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
        // Forwards the pager's scroll and selection events to the indicator, so swiping pages also
        // moves the highlighted tab.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initData() {

    }

    /**
     * Inner class, so getCount can read the enclosing activity's mDataList.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            // Position 0 gives the dynamic list, 1 the static list, and any other position, such
            // as 2, the head list.
            if (i == 0) {
                fragment = new CollectionDynamicListFragment();
            } else if (i == 1) {
                fragment = new CollectionStaticListFragment();
            } else {
                fragment = new CollectionHeadListFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Uses the same list size as the tab strip, three here, so pages and titles match.
            return mDataList.size();
        }
    }


    /**
     * Launches this activity with the search text stored under the "keyword" extra.
     */
    public static void startActivity(Context context, String search) {
        Intent intent = new Intent(context, CollectionActivity.class);
        intent.putExtra("keyword", search);
        context.startActivity(intent);

    }

}
