/*
 * Shows a tabbed pager of WxCircleListFragment pages, one per category fetched over HTTP.
 * getWxCircleCategory fills two index-aligned lists, titles and category IDs, then creates the
 * pager adapter and the MagicIndicator tab strip, which both read those lists. The adapter builds
 * each page from mCidList while the tab strip labels it from mTitleList, and ViewPagerHelper keeps
 * tab and page selection in step. The static startActivity helper opens this screen with a keyword
 * extra.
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
import com.garsatec.tzj.databinding.ActivityWxCircleBinding;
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

public class WxCircleActivity extends BaseActivity {
    private ActivityWxCircleBinding binding;
    private WxCircleFragmentAdapter fragmentAdapter;
    /**
     * Tab titles; the title at index i names the page whose category ID is at index i of mCidList,
     * so both lists must grow together.
     */
    private List<String> mTitleList = new ArrayList<>();
    private List<String> mCidList = new ArrayList<>();

    @Override
    public void before(Bundle savedInstanceState) {

    }

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wx_circle);
        binding.setContext(this);

    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The pager stays empty until the category request succeeds.
        getWxCircleCategory();
    }

    private void getWxCircleCategory(){
        RetrofitUtil.provideHttpService().getWxCircleCategory()
                .compose(new MySchedulerTransformer<>())
                .compose(bindToLifecycle())
                .subscribe(category -> {
                    // Only code 0 builds the pages; any other code leaves the screen empty with no
                    // message, while a request error shows a retry toast.
                    if(category.getCode() == 0){
                        // Appends each category's title and cid at the same index, which keeps the
                        // two lists equal in length.
                        for(int i=0;i<category.getData().getCategoryList().size();i++){
                            String title = category.getData().getCategoryList().get(i).getTitle();
                            String cid = category.getData().getCategoryList().get(i).getCid();
                            mTitleList.add(title);
                            mCidList.add(cid);
                        }
                        // The adapter is created only after the lists are filled, because its
                        // getCount and getItem read them directly.
                        fragmentAdapter = new WxCircleFragmentAdapter(getSupportFragmentManager());
                        binding.viewPager.setAdapter(fragmentAdapter);

                        // 初始化指示器
                        initMagicIndicator();
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败，请重试");
                }, () -> {

                });
    }

    private void initMagicIndicator(){
        binding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count equals the page count because both are taken from the size of
                // mTitleList.
                return mTitleList == null ? 0 : mTitleList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each tab scales between a gray normal state and a black selected state; index is
                // final so the click listener can jump to that page.
                SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(WxCircleActivity.this);
                simplePagerTitleView.setText(mTitleList.get(index));
                simplePagerTitleView.setTextSize(18);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                BezierPagerIndicator indicator = new BezierPagerIndicator(context);
                int startColor = Color.parseColor("#ff4a42");
                int endColor = Color.parseColor("#fcde64");
                // The indicator gets five colors in total, the first two of which are named above.
                indicator.setColors(startColor, endColor, Color.parseColor("#73e8f4"), Color.parseColor("#76b0ff"), Color.parseColor("#c683fe"));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // Binding keeps the tab strip and the pager in step when either one is swiped or tapped.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * The keyword travels in the intent under the key "keyword".
     */
    public static void startActivity(Context context, String keyword){
        Intent intent = new Intent(context, WxCircleActivity.class);
        intent.putExtra("keyword", keyword);
        context.startActivity(intent);
    }

    /**
     * An inner class so it can read the activity's lists; page i holds the fragment made from the
     * i-th category ID.
     */
    public class WxCircleFragmentAdapter extends FragmentPagerAdapter {
        public WxCircleFragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(final int position) {
            // The fragment receives only the category ID; FragmentPagerAdapter reuses a fragment
            // it has already created for this position instead of calling getItem again.
            return WxCircleListFragment.newInstance(mCidList.get(position));
        }

        @Override
        public int getCount() {
            return mTitleList.size();
        }
    }
}
