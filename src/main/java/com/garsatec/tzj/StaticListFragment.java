/*
 * Shows a three-column grid of static wallpapers for one keyword, fetched page by page from the
 * server and, when ads are on, mixed with feed ads. initView reads the keyword argument and wires
 * load-more and pull-to-refresh; both change the shared page counter and then call loadPaper, and
 * initData starts the first load. loadPaper picks one of two endpoints by keyword and appends each
 * page to paperList, the list the adapter shows. With ads on it hands off to loadListAd, which
 * calls insertAds, and whichever step ends the chain notifies the adapter, completes load-more and
 * stops the refresh spinner. onClick handles the shortcut buttons in the tab row, which is shown
 * only for the STATIC_KEY keyword.
 */
package com.garsatec.tzj;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garsatec.tzj.adapter.StaticPaperAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.StaticPaper;
import com.garsatec.tzj.databinding.FragmentStaticListBinding;
import com.garsatec.tzj.util.ScreenUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StaticListFragment extends BaseFragment {
    private FragmentStaticListBinding binding;
    /**
     * This default is replaced in initView from the arguments, so the fragment must be built
     * through newInstance. Without arguments, getArguments() returns null and initView throws.
     */
    private String keyword = TheApplication.STATIC_KEY;
    /**
     * The 1-based number of the page last requested. A refresh sets it to 1, each load-more adds
     * one, and a failed load-more takes one off again.
     */
    private int page = 1;
    private StaticPaperAdapter adapter;
    /**
     * Holds both paper rows and AD rows. The code changes this list and then only notifies the
     * adapter, so it relies on the adapter holding this same list after setNewData.
     */
    private List<StaticPaper> paperList = new ArrayList<>();
    /**
     * Created only when ads are on at initView. loadListAd is its only user and is reached only
     * when TheApplication.openAd is true.
     */
    private TTAdNative mTTAdNative;

    /**
     * The keyword travels in the argument bundle, which initView reads back, so it is still there
     * when the platform recreates the fragment.
     */
    public static StaticListFragment newInstance(String keyword){
        StaticListFragment fragment = new StaticListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword",keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_static_list,container,false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        if (TheApplication.openAd){
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());
        }
        keyword = getArguments().getString("keyword");
        // Only the default static keyword shows the row of shortcut tabs; any other keyword hides
        // it.
        if (keyword.equals(TheApplication.STATIC_KEY)){
            binding.llTab.setVisibility(View.VISIBLE);
        }else {
            binding.llTab.setVisibility(View.GONE);
        }
        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(),3));
        adapter = new StaticPaperAdapter();
        adapter.bindToRecyclerView(binding.rv);
        adapter.setNewData(paperList);
        // Load-more advances the page before fetching. The page is given back if the request
        // fails.
        adapter.setOnLoadMoreListener(() -> {
            page ++;
            loadPaper();
        });

        binding.swipe.setColorSchemeResources(R.color.colorPrimary);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh starts again from page 1. The success handler clears the list only for
                // a page-1 reply, so the old rows stay visible until the new ones arrive.
                page = 1;
                loadPaper();
            }
        });
    }

    @Override
    public void initData() {
        // setRefreshing(true) only shows the spinner and does not fire onRefresh, so the first
        // load is started here by hand.
        binding.swipe.setRefreshing(true);
        loadPaper();
    }

    /**
     * Two tabs open the same list activity in mode 0 or 1; the head and circle tabs open their own
     * activities.
     */
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_hot:
                StaticListActivity.startActivity(getActivity(),0);
                break;
            case R.id.ll_2k:
                StaticListActivity.startActivity(getActivity(),1);
                break;
            case R.id.ll_gaoqing:
                break;
            case R.id.ll_head:
                startActivity(HeadActivity.class);
                break;
            case R.id.ll_wx:
                startActivity(WxCircleActivity.class);
                break;
        }
    }

    private void loadPaper(){
        // The reply is read against the page it asked for, as a refresh may reset page meanwhile.
        int requestPage = page;
        // The "推荐" keyword uses a separate endpoint that takes a full parameter map. Every other
        // keyword goes through the tag search, with the sort fixed to "hot".
        if (keyword.equals("推荐")){
            Map<String, String> map = new HashMap<>();
            map.put("page", "" + page);
            map.put("keyword", "推荐");
            map.put("search_type", "5");
            map.put("sort", "hot");
            map.put("channel", "c1098");
            map.put("source", "android");
            map.put("device_code", "107997BA-421F-49EE-8FBC-49AF8CABEAF9");
            map.put("device_name", "Galaxy S8+");
            // Apart from page, this screen size is the only parameter in the map that is computed
            // at run time; the rest are constants sent with every request.
            map.put("device_w_h", ScreenUtil.getWH(getActivity()));
            map.put("system_version", "14.4");
            map.put("lan", "zh-Hans-CN");
            map.put("is_new", "1");
            map.put("version_code", "9.3.6");
            map.put("uuid", "3b903b7a4b43a7cfeccde37d905dbfb2");
            map.put("udid", "3b903b7a4b43a7cfeccde37d905dbfb2");
            map.put("uid", "0");
            map.put("token", "YOUR_TOKEN");
            map.put("timestamp", "1617157517");
            map.put("nonce", "161715751702717");
            RetrofitUtil.provideHttpService().getRecommendPaper(map)
                    .compose(new MySchedulerTransformer<>())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        // A non-zero status or an empty page ends load-more, so the adapter stops
                        // asking for further pages.
                        if (result.getStatus() == 0 && result.getData().getData_list().size() != 0) {
                            if (requestPage == 1) {
                                paperList.clear();
                            }
                            paperList.addAll(result.getData().getData_list());
                            // With ads on, the new rows are not shown here. The ad callbacks
                            // notify the adapter after inserting ads or after an ad failure, so
                            // the rows appear once, with the ads already in place.
                            if (TheApplication.openAd && TheApplication.FEED_COUNT>0) {
                                Log.i("MyLog","loadListAd");
                                loadListAd(TheApplication.CSJ_STATIC_LIST_CODEID);
                            } else {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                                binding.swipe.setRefreshing(false);
                            }
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }, throwable -> {
                        // A failed load-more gives its page back and may be asked again.
                        binding.swipe.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }, () -> {
                        binding.swipe.setRefreshing(false);
                    });
        }else {
            // Handled the same way as the recommended branch, except that ads are requested with
            // the dynamic-list code id.
            RetrofitUtil.provideHttpService().getSearchImgByTag(keyword, "hot", page)
                    .compose(new MySchedulerTransformer<>())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        if (result.getStatus() == 0 && result.getData().getData_list().size() != 0) {
                            if (requestPage == 1) {
                                paperList.clear();
                            }
                            paperList.addAll(result.getData().getData_list());
                            if (TheApplication.openAd && TheApplication.FEED_COUNT>0) {
                                Log.i("MyLog","loadListAd");
                                loadListAd(TheApplication.CSJ_DYNAMIC_LIST_CODEID);
                            } else {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                                binding.swipe.setRefreshing(false);
                            }
                        } else {
                            adapter.loadMoreEnd();
                        }
                    }, throwable -> {
                        // A failed load-more gives its page back and may be asked again.
                        binding.swipe.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }, () -> {
                        binding.swipe.setRefreshing(false);
                    });
        }
    }

    private void loadListAd(String codeId){
        // The width of one grid cell in dp: a third of the screen width in pixels, minus 30 px,
        // then converted. On a 1080 px screen that is 1080 / 3 - 30 = 330 px before conversion.
        float expressViewWidth = ScreenUtil.px2dip(getActivity(),ScreenUtil.getScreenWidth(getActivity()) / 3 - 30);
        Log.i("MyLog","expressViewWidth="+expressViewWidth);
        //feed广告请求类型参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                //模板渲染宽高 高度设置为0,则高度会自适应
                .setExpressViewAcceptedSize(expressViewWidth,0)
                .setAdCount(TheApplication.FEED_COUNT)
                .build();
        //请求广告，加载到广告后插入列表
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            // If the ad request fails, the new papers are still shown, without ads.
            @Override
            public void onError(int code, String message) {
                binding.swipe.setRefreshing(false);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                Log.i("MyLog","loadNativeExpressAd.onError:"+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Getting no ads is handled like an error: the paper rows are shown as they are.
                if (ads == null || ads.isEmpty()){
                    binding.swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                    return;
                }
                insertAds(ads);
            }
        });
    }

    /**
     * Each ad is wrapped in an AD-type StaticPaper row, so it goes through the same list and
     * adapter as the papers.
     */
    private void insertAds(List<TTNativeExpressAd> ads) {
        try {
            for (int i=0;i<ads.size();i++){
                Log.i("MyLog","i="+i);
                TTNativeExpressAd ad = ads.get(i);
                StaticPaper staticPaper = new StaticPaper();
                staticPaper.setItemType(StaticPaper.AD);
                staticPaper.setTtNativeExpressAd(ad);
                // Each ad is inserted relative to the current end of the list, which grows by one
                // per insert. With 30 papers, ad 0 goes to index 30-15=15, and ad 1 goes to index
                // 31-5=26. An index outside the list throws, and the catch below ends the loop and
                // shows the rows.
                paperList.add(paperList.size()-(15-i*10) , staticPaper);
                adapter.notifyDataSetChanged();
                ad.render();
            }
        }catch (Exception e){
            adapter.notifyDataSetChanged();
        }finally {
            // Runs on both paths, so load-more and the spinner are released whether every ad was
            // inserted or one insert threw.
            adapter.loadMoreComplete();
            binding.swipe.setRefreshing(false);
        }
    }

}
