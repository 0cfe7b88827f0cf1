/*
 * Builds a wallpaper category screen: a tab strip bound to a ViewPager with one list page per
 * channel, plus a marquee that flips through fixed search terms. The same channel list feeds both
 * the tab titles and the pager pages, so tab index i selects page i. initView installs the pager
 * adapter, then the tab navigator, then the marquee. The first channel's page is built with the
 * remote STATIC_KEY in place of its title.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gongwen.marqueen.MarqueeFactory;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.databinding.FragmentStaticBinding;
import com.garsatec.tzj.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class StaticFragment extends BaseFragment {

    private FragmentStaticBinding binding;
    /**
     * Tab titles in display order; the first entry is only a label and is swapped for
     * TheApplication.STATIC_KEY when its page is created.
     */
    private final static String[] CHANNELS = new String[]{"推荐", "动漫", "游戏", "美女", "风景", "小清新", "科幻", "明星", "宠物", "跑车"};
    /**
     * Arrays.asList gives a fixed-size view of CHANNELS, so titles cannot be added or removed at
     * run time; the pager adapter and the navigator both take their counts from it.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);
    private StaticFragmentAdapter fragmentAdapter;

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_static, container, false);
        // Exposes this fragment to the layout as its context variable.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The child fragment manager is used because the pages are fragments nested inside this
        // fragment.
        fragmentAdapter = new StaticFragmentAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);
        initMagicIndicator();
        initMarquee();
    }

    private void initMarquee() {
        List<String> data = new ArrayList<>();
        data.add("原神");
        data.add("王者荣耀");
        data.add("海贼王");
        data.add("赛博朋克");

        // ComplexViewMF turns each string into one inflated row, and startFlipping then cycles
        // those rows in the marquee view.
        ComplexViewMF complexViewMF = new ComplexViewMF(getActivity());
        complexViewMF.setData(data);
        binding.marqueeView.setMarqueeFactory(complexViewMF);
        binding.marqueeView.startFlipping();
    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of an exception.
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title is gray when idle and black when selected; clicking it moves the
                // pager to the same index, captured as a final parameter.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(getActivity());
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);

                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                // The Bezier indicator gets five colors.
                indicator.setColors(
                        Color.parseColor("#ff4a42"),
                        Color.parseColor("#fcde64"),
                        Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"),
                        Color.parseColor("#c683fe"));
                return indicator;
            }

        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Forwards scroll and selection events from the pager to the indicator, so the tab strip
        // follows swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Only the cover view is handled; it opens SearchActivity through the BaseFragment
     * startActivity(Class) helper, and other ids do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_cover:
                startActivity(SearchActivity.class);
                break;
        }
    }

    public class ComplexViewMF extends MarqueeFactory<LinearLayout, String> {
        private LayoutInflater mInflater;

        public ComplexViewMF(Context mContext) {
            super(mContext);
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public LinearLayout generateMarqueeItemView(String data) {
            // Inflated with a null parent, so the row takes its layout parameters from the marquee
            // view when it is added.
            LinearLayout mView = (LinearLayout) mInflater.inflate(R.layout.item_marquee, null);
            TextView tvTitle = mView.findViewById(R.id.tv_title);
            tvTitle.setText(data);
            return mView;
        }
    }

    public class StaticFragmentAdapter extends FragmentPagerAdapter {

        public StaticFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions map straight into mDataList. For position 0 the title is replaced by
            // STATIC_KEY as it stands when the page is built, so a key set later reaches only
            // pages built after that.
            String channel = mDataList.get(position);
            if (channel.equals("推荐")) {
                channel = TheApplication.STATIC_KEY;
            }
            return StaticListFragment.newInstance(channel);
        }

        @Override
        public int getCount() {
            return mDataList.size();
        }
    }
}
