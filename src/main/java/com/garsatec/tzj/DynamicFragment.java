/*
 * Shows dynamic papers by category: a tab strip over a ViewPager, with one DynamicListFragment per
 * CHANNELS label, plus a flipping marquee of fixed words. DynamicFragmentAdapter turns each label
 * into the key passed to the page, putting TheApplication.DYNAMIC_KEY in place of the first label.
 * initMagicIndicator binds the strip to the pager. Both adapters count from mDataList, so each tab
 * and its page share an index. onClick opens SearchActivity when the view_cover view is tapped.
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
import com.garsatec.tzj.databinding.FragmentDynamicBinding;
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

public class DynamicFragment extends BaseFragment {

    private FragmentDynamicBinding binding;

    private DynamicFragmentAdapter fragmentAdapter;
    /**
     * A fixed-size list over the ten CHANNELS labels; its order sets both the tab order and the
     * page order.
     */
    private List<String> mDataList = Arrays.asList(CHANNELS);

    private final static String[] CHANNELS = new String[]{"推荐", "动漫","游戏","美女","风景","小清新", "科幻","明星","宠物","跑车"};

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic, container, false);
        // Hands the layout this fragment, whose onClick handles taps from it.
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {

        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than to the host activity's.
        fragmentAdapter = new DynamicFragmentAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(fragmentAdapter);

        // The pager already has its adapter here, which the helper binding inside needs.
        initMagicIndicator();

        // The marquee starts cycling its rows as soon as it is set up.
        initMarquee();
    }

    @Override
    public void initData() {

    }
    /**
     * The four words are fixed in code, and each becomes one marquee row through ComplexViewMF.
     */
    private void initMarquee(){

        List<String> data = new ArrayList<>();
        data.add("原神");
        data.add("火影忍者");
        data.add("充电");
        data.add("过年");
        ComplexViewMF complexViewMF = new ComplexViewMF(getActivity());
        complexViewMF.setData(data);

        binding.marqueeView.setMarqueeFactory(complexViewMF);
        binding.marqueeView.startFlipping();

    }
    /**
     * Turns each string into one item_marquee row, with the string shown in that row's tv_title.
     */
    public class ComplexViewMF extends MarqueeFactory<LinearLayout, String> {

        private LayoutInflater inflater;

        public ComplexViewMF(Context mContext) {

            super(mContext);

            // Built once from the given context and reused for every row.
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public LinearLayout generateMarqueeItemView(String data) {

            // Inflated with a null root and returned unattached; the marquee view adds it.
            LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.item_marquee, null);
            TextView tvTitle = mView.findViewById(R.id.tv_title);

            tvTitle.setText(data);
            return mView;

        }
    }
    private void initMagicIndicator(){

        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        // Uses the host activity as context, so this must run while the fragment is attached.
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title scales between the gray and black states as the pager moves. index is
                // final so the tap handler can jump to this tab.
                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(getActivity());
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
        // Binds the pager's scroll and selection events to the strip, so the indicator follows
        // swipes too.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

    }

    /**
     * Handles taps from the layout. Only view_cover reacts, opening SearchActivity through the
     * base class's startActivity(Class).
     */
    public void onClick(View view) {

        if (view.getId() == R.id.view_cover){

            startActivity(SearchActivity.class);

        }

    }

    public class DynamicFragmentAdapter extends FragmentPagerAdapter {

        public DynamicFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // For example, position 0 has the label "推荐", which is replaced by
            // TheApplication.DYNAMIC_KEY. Position 1 passes its own label unchanged to
            // newInstance.
            String label = mDataList.get(position);

            if (label.equals("推荐")) {
                label = TheApplication.DYNAMIC_KEY;
            }

            return DynamicListFragment.newInstance(label);
        }

        @Override
        public int getCount() {
            // Ten pages, one per label.
            return mDataList.size();
        }

    }

}
