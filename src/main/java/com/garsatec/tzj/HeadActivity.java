/*
 * Loads the avatar categories from the server and shows one HeadListFragment tab per category in a
 * ViewPager, with a scrolling title strip above it. mTitleList and mCidList are parallel lists:
 * the same index gives a tab's title and the category id passed to its fragment. The pager adapter
 * and the indicator are created only after both lists are filled, so the tab count is read from
 * the finished lists.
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
import com.garsatec.tzj.bean.HeadCategory;
import com.garsatec.tzj.databinding.ActivityHeadBinding;
import com.garsatec.tzj.util.ToastUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;
import com.garsatec.tzj.view.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class HeadActivity extends BaseActivity {

    private ActivityHeadBinding binding;
    /**
     * Filled only in getHeadCategory; mCidList must stay the same length and order.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<String> mCidList = new ArrayList<>();
    private HeadFragmentAdapter fragmentAdapter;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_head);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        getHeadCategory();
    }

    private void getHeadCategory() {
        RetrofitUtil.provideHttpService()
                .getHeadCategory()
                .compose(new MySchedulerTransformer<>())
                .compose(this.bindToLifecycle())
                .subscribe(res -> {
                    // A non-zero code leaves the screen empty and shows no message; only a request
                    // failure shows the toast.
                    if (res.getCode() == 0) {
                        for (int i = 0; i < res.getData().getCategoryList().size(); i++) {
                            String title = res.getData().getCategoryList().get(i).getTitle();
                            String cid = res.getData().getCategoryList().get(i).getCid();
                            // The category titled "情头" is inserted at index 0 and becomes the
                            // first tab; if several match, the last one processed ends up first.
                            // Title and cid are inserted at the same index, so the two lists stay
                            // aligned.
                            if (title.equals("情头")) {
                                mTitleList.add(0, title);
                                mCidList.add(0, cid);
                            } else {
                                mTitleList.add(title);
                                mCidList.add(cid);
                            }
                        }
                        // Built after the loop, so getCount already sees the full list.
                        fragmentAdapter = new HeadFragmentAdapter(getSupportFragmentManager());
                        binding.viewPager.setAdapter(fragmentAdapter);
                        initMagicIndicator();
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败，请重试");
                }, () -> {
                });
    }

    public class HeadFragmentAdapter extends FragmentPagerAdapter {
        public HeadFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment per position, built from the category id at the same index as its
            // title.
            return HeadListFragment.newInstance(mCidList.get(position));
        }

        @Override
        public int getCount() {
            return mTitleList.size();
        }
    }

    private void initMagicIndicator() {
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from the same title list as the pager, so the tabs and the
                // pages match one to one.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(HeadActivity.this);
                scaleTransitionPagerTitleView.setText(mTitleList.get(index));// 标题
                scaleTransitionPagerTitleView.setTextSize(18f);
                scaleTransitionPagerTitleView.setNormalColor(Color.GRAY);//正常颜色
                scaleTransitionPagerTitleView.setSelectedColor(Color.BLACK);//选中颜色
                // Tapping a title jumps the pager to that tab's page; index is final so each
                // listener keeps its own position.
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                // The Bezier indicator blends between these five colors as the user swipes.
                indicator.setColors(Color.parseColor("#ff4a42"), Color.parseColor("#fcde64"), Color.parseColor("#73e8f4"),
                        Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager's scroll and selection events, so the strip follows
        // swipes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    public static void startActivity(Context context, String keyword) {
        Intent intent = new Intent(context, HeadActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }
}
