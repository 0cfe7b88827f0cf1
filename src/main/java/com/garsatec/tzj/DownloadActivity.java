/*
 * Shows downloaded items in three swipeable pages under a tab strip. A FragmentAdapter builds one
 * list fragment per tab, and initMagicIndicator draws a clickable title for each label. It then
 * binds the strip to the ViewPager, so swipes and taps stay in step. Both the pager adapter and
 * the tab navigator take their page count from mDataList, which is built from CHANNELS. Labels and
 * pages therefore match only while CHANNELS keeps the order that getItem's positions assume.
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
import com.garsatec.tzj.databinding.ActivityDownloadBinding;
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

public class DownloadActivity extends BaseActivity {

    private ActivityDownloadBinding binding;

    private FragmentAdapter fragmentAdapter;
    /**
     * A fixed-size list over CHANNELS. The static array is set when the class loads, before this
     * instance field is read, so it holds all three labels here.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private final static String[] CHANNELS = new String[]{"动态壁纸","静态壁纸", "头像"};


    /**
     * Passes the keyword to the new screen under the "keyword" extra.
     */
    public static void startActivity(Context context, String keyword) {
        Intent intent = new Intent(context, DownloadActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        // Inflates the layout and makes it the activity's content in one call. initView and
        // initMagicIndicator read the views through binding, so they need this to have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_download);
        binding.setContext(this);
    }

    @Override
    public void initView() {

        // The fragment manager keeps each page's fragment once it is created. getItem therefore
        // runs for a position only while the manager holds no fragment for it.
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);

        // Called after the pager has its adapter, because ViewPagerHelper.bind at the end of this
        // method ties the strip to that pager.
        initMagicIndicator();

    }

    @Override
    public void initData() {

    }


    private void initMagicIndicator(){

        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title scales as the pager scrolls. The final index is captured so that a tap
                // on this title moves the pager to the same position.
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(DownloadActivity.this);
                titleView.setText(mDataList.get(index));
                titleView.setTextSize(18);
                titleView.setNormalColor(Color.GRAY);
                titleView.setSelectedColor(Color.BLACK);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }


            @Override
            public IPagerIndicator getIndicator(Context context) {

                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"), Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;

            }
        });

        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the strip, so the indicator follows
        // swipes as well as taps.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }

    /**
     * An inner class, not a static one, so getCount can read the activity's mDataList.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {

        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions follow CHANNELS' order: 0 gives the dynamic list and 1 the static list.
            // Every other position, which here means only 2, gives the head list.
            if (position == 0){
                return new DownloadDynamicListFragment();
            } else if (position == 1){
                return new DownloadStaticListFragment();
            } else {
                return new DownloadHeadListFragment();
            }
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }

    }

}
