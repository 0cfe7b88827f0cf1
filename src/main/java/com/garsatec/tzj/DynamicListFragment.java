/*
 * Shows a two-column grid of video wallpapers for one keyword, fetched page by page with Retrofit
 * and RxJava, and can mix in feed ads from an ad SDK. initView sets up the grid, the load-more
 * listener and pull-to-refresh, and initData starts the first load; every path ends in loadPaper,
 * which fills paperList, the list handed to the adapter. When ads are on, a good page goes on
 * through loadListAd and insertAds, which add ad rows to paperList before the spinner and
 * load-more state are settled. The field page is shared by the listeners and loadPaper, so it must
 * be set before each loadPaper call.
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
import com.garsatec.tzj.adapter.DynamicPaperAdapter;
import com.garsatec.tzj.base.BaseFragment;
import com.garsatec.tzj.bean.DynamicPaper;
import com.garsatec.tzj.databinding.FragmentDynamicListBinding;
import com.garsatec.tzj.util.ScreenUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicListFragment extends BaseFragment {
    private FragmentDynamicListBinding binding;
    private DynamicPaperAdapter adapter;
    /**
     * Only a default; initView replaces it with the value from the fragment arguments.
     */
    private String keyword = TheApplication.DYNAMIC_KEY;
    /**
     * One-based page number sent with each request.
     */
    private int page = 1;
    /**
     * Each load changes this list in place and then calls notifyDataSetChanged, instead of handing
     * the adapter a new list.
     */
    private List<DynamicPaper> paperList = new ArrayList<>();

    //穿山甲相关参数
    private TTAdNative mTTAdNative;

    /**
     * initView reads the keyword from the arguments with no null check, so the fragment should be
     * created through this factory.
     */
    public static DynamicListFragment newInstance(String keyword) {
        DynamicListFragment fragment = new DynamicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ViewDataBinding dataBinding(LayoutInflater inflater, ViewGroup container) {
        // The view is not attached to the container here; binding.setContext hands this fragment
        // to the layout's binding variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dynamic_list, container, false);
        binding.setContext(this);
        return binding;
    }

    @Override
    public void initView() {
        if (TheApplication.openAd)
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(getActivity());

        keyword = getArguments().getString("keyword");
        // The tab row is shown only for the default key.
        if (keyword.equals(TheApplication.DYNAMIC_KEY))
            binding.llTab.setVisibility(View.VISIBLE);
        else
            binding.llTab.setVisibility(View.GONE);

        binding.rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new DynamicPaperAdapter();
        adapter.bindToRecyclerView(binding.rv);
        adapter.setNewData(paperList);
        adapter.setOnLoadMoreListener(() -> {
            // page is raised before the request, and it is reset to 1 by a pull-to-refresh; a
            // failed request gives it back.
            page++;
            loadPaper();
        });

        binding.swipe.setColorSchemeResources(R.color.colorPrimary);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The list is not cleared here; old rows stay visible until a non-empty first page
                // comes back and replaces them.
                page = 1;
                loadPaper();
            }
        });
    }

    @Override
    public void initData() {
        // The first load takes the same path as a pull-to-refresh, so the spinner is switched on
        // by hand to match.
        binding.swipe.setRefreshing(true);
        loadPaper();
    }

    /**
     * The first three tabs open DynamicListActivity with index 0, 1 or 2; the rank tab casts the
     * host to MainActivity and switches it to fragment 2.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_hot) {
            DynamicListActivity.startActivity(getActivity(), 0);
        } else if (id == R.id.ll_60) {
            DynamicListActivity.startActivity(getActivity(), 1);
        } else if (id == R.id.ll_couple) {
            DynamicListActivity.startActivity(getActivity(), 2);
        } else if (id == R.id.ll_rank) {
            if (getActivity() != null)
                ((MainActivity) getActivity()).switchFragment(2);
        }
    }

    /**
     * 加载壁纸
     */
    private void loadPaper() {
        // The reply is read against the page it asked for, as a refresh may reset page meanwhile.
        int requestPage = page;
        // The "推荐" keyword uses the recommend endpoint with a fixed parameter map; only page and
        // the screen size taken from ScreenUtil.getWH change between calls.
        if (keyword.equals("推荐")) {
            Map<String, String> params = new HashMap<>();
            params.put("page", page + "");
            params.put("last_id", "0");
            params.put("channel", "c1098");
            params.put("source", "android");
            params.put("device_code", "107997BA-421F-49EE-8FBC-49AF8CABEAF9");
            params.put("device_name", "Galaxy S8+");
            params.put("device_w_h", ScreenUtil.getWH(getActivity()));
            params.put("system_version", "14.4");
            params.put("lan", "zh-Hans-CN");
            params.put("is_new", "1");
            params.put("version_code", "9.3.6");
            params.put("uuid", "3b903b7a4b43a7cfeccde37d905dbfb2");
            params.put("udid", "3b903b7a4b43a7cfeccde37d905dbfb2");
            params.put("uid", "0");
            params.put("token", "YOUR_TOKEN");
            params.put("timestamp", "1617157517");
            params.put("nonce", "161715751702717");
            RetrofitUtil.provideHttpService().getRecommendVideo(params)
                    .compose(new MySchedulerTransformer<>())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        // An empty page, or a nonzero status, ends paging instead of completing
                        // it, and stops the refresh spinner.
                        if (result.getStatus() == 0 && result.getData().getData_list().size() != 0) {
                            // A first page replaces the list and a later page adds to it: after a
                            // refresh, 20 old rows are cleared before the new page goes in.
                            if (requestPage == 1)
                                paperList.clear();

                            paperList.addAll(result.getData().getData_list());
                            // With ads on, the list change, loadMoreComplete and the spinner are
                            // handled by the ad callbacks instead of here.
                            if (TheApplication.openAd && TheApplication.FEED_COUNT > 0)
                                loadListAd(TheApplication.CSJ_DYNAMIC_LIST_CODEID);
                            else {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                                binding.swipe.setRefreshing(false);
                            }
                        } else {
                            adapter.loadMoreEnd();
                            binding.swipe.setRefreshing(false);
                        }
                    }, error -> {
                        // On a failed request the spinner stops, and a failed load-more gives its
                        // page back and may be asked again.
                        binding.swipe.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }, () -> {
                    });
        } else {
            // Any other keyword is searched as a tag, sorted by "hot", with the same page number.
            RetrofitUtil.provideHttpService().getSearchVideoByTag(keyword, 3, "hot", page)
                    .compose(new MySchedulerTransformer<>())
                    .compose(bindToLifecycle())
                    .subscribe(result -> {
                        if (result.getStatus() == 0 && result.getData().getData_list().size() != 0) {
                            if (requestPage == 1)
                                paperList.clear();

                            paperList.addAll(result.getData().getData_list());
                            if (TheApplication.openAd && TheApplication.FEED_COUNT > 0)
                                loadListAd(TheApplication.CSJ_DYNAMIC_LIST_CODEID);
                            else {
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                                binding.swipe.setRefreshing(false);
                            }
                        } else {
                            adapter.loadMoreEnd();
                            binding.swipe.setRefreshing(false);
                        }
                    }, error -> {
                        binding.swipe.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }, () -> {
                    });
        }
    }

    /**
     * 加载列表信息流广告
     */
    private void loadListAd(String codeID) {
        //feed广告请求类型参数
        float expressViewWidth = ScreenUtil.px2dip(getActivity(), ScreenUtil.getScreenWidth(getActivity()) / 2 - 30);
        Log.i("MyLog", "expressViewWidth=" + expressViewWidth);
        // A height of 0 is passed with the width, and up to FEED_COUNT ads are asked for in one
        // call.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID) //广告位id
                .setExpressViewAcceptedSize(expressViewWidth, 0)
                .setAdCount(TheApplication.FEED_COUNT)
                .build();

        //请求信息流广告
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String message) {
                // A failed ad request still shows the page already added to paperList and ends the
                // load-more state.
                binding.swipe.setRefreshing(false);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                Log.i("MyLog", "loadNativeExpressAd.onError:" + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // No ads means the same ending as an error: the new rows are shown without ad
                // rows.
                if (ads == null || ads.isEmpty()) {
                    binding.swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                    return;
                }

                // insertAds takes over the final notify, loadMoreComplete and spinner steps.
                insertAds(ads);
            }
        });
    }

    /**
     * 插入广告
     */
    private void insertAds(List<TTNativeExpressAd> ads) {
        try {
            //将广告添加进列表
            for (int i = 0; i < ads.size(); i++) {
                Log.i("MyLog", "i=" + i);
                TTNativeExpressAd ad = ads.get(i);
                DynamicPaper paper = new DynamicPaper();
                // An AD item is rendered by the adapter from the attached TTNativeExpressAd.
                paper.setItemType(DynamicPaper.AD);
                paper.setTtNativeExpressAd(ad);
                // Each ad goes in a fixed distance back from the end: ad 0 at size-15 and ad 1 at
                // size-5 (adding ad 0 raises the size first). With 20 items the ads land at index
                // 5 and index 16. A short list makes the index negative and throws, so the
                // remaining ads are skipped and the catch shows the rows added so far.
                paperList.add(paperList.size() - (15 - i * 10), paper);
                // Each insert is shown at once, and the ad is rendered only after its row is in
                // the list.
                adapter.notifyDataSetChanged();
                ad.render();
            }
        } catch (Exception e) {
            // Rows added before the exception stay in the list and are shown.
            adapter.notifyDataSetChanged();
        } finally {
            // Runs whether or not an insert threw, so the spinner and the load-more footer always
            // leave the loading state.
            binding.swipe.setRefreshing(false);
            adapter.loadMoreComplete();
        }
    }
}
