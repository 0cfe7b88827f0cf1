/*
 * Shows a paged three-column grid of wallpapers for one of two banner types chosen by the "type"
 * extra, with pull-to-refresh and load-more. loadPaper sends the page number with fixed request
 * fields through Retrofit and appends to or replaces paperList; when ads are on, loadListAd
 * fetches feed ads and insertAds splices them into the same list before the load is marked
 * complete. page is shared by the refresh, load-more and error paths. The spinner and the
 * adapter's load-more state are cleared by whichever of loadPaper, loadListAd or insertAds ends
 * that load.
 */
package com.garsatec.tzj;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garsatec.tzj.adapter.StaticPaperAdapter;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.StaticPaper;
import com.garsatec.tzj.bean.StaticPaperResult;
import com.garsatec.tzj.databinding.ActivityStaticListBinding;
import com.garsatec.tzj.util.ScreenUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class StaticListActivity extends BaseActivity {

    private ActivityStaticListBinding binding;
    /**
     * 0 selects daily wallpapers and 1 selects 2K/4K; any other value leaves the title unset and
     * sends no banner fields.
     */
    private int type;
    /**
     * Next page to request, starting at 1; a successful reply for page 1 replaces the list instead
     * of appending.
     */
    private int page = 1;
    private StaticPaperAdapter adapter;
    /**
     * The adapter is handed this list in initView and it is changed in place, so edits reach the
     * adapter; it holds both wallpaper items and AD items.
     */
    private List<StaticPaper> paperList=new ArrayList<>();

    /**
     * Created only when ads are on; loadListAd is reached only under the same openAd check.
     */
    private TTAdNative mTTAdNative;

    @Override
    public void dataBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_static_list);
        binding.setContext(this);
    }

    @Override
    public void before(Bundle savedInstanceState) {
        // initView and loadPaper both branch on this value.
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        // Shows the spinner for the first load; the reply callbacks clear it.
        binding.swipe.setRefreshing(true);
        loadPaper();
    }

    @Override
    public void initView() {
        if (type == 0) {
            binding.topbar.setTitle("每日壁纸");
        } else if (type == 1) {
            binding.topbar.setTitle("2K/4K");
        }

        if(TheApplication.openAd){
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        }

        binding.rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new StaticPaperAdapter();
        adapter.bindToRecyclerView(binding.rv);
        adapter.setNewData(paperList);

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page advances before the request. A failed request gives it back.
                page++;
                loadPaper();
            }
        });

        binding.swipe.setColorSchemeResources(R.color.colorPrimary);
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts from page 1, which makes a successful reply clear the list.
                page = 1;
                loadPaper();
            }
        });
    }

    private void loadPaper() {
        // The reply is read against the page it asked for, as a refresh may reset page meanwhile.
        int requestPage = page;
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("banner_jump_type", "1");
        if (type == 0) {
            params.put("banner_keyword", "每日壁纸");
            params.put("banner_title", "每日壁纸");
            params.put("banner_type", "4");
        } else if (type == 1) {
            params.put("banner_keyword", "2K/4K");
            params.put("banner_title", "2K/4K");
            params.put("banner_type", "4");
        }
        // The fields below are the same on each request; only page, the banner fields and
        // device_w_h vary.
        params.put("channel", "c1098");
        params.put("source", "android");
        params.put("device_code", "107997BA-421F-49EE-8FBC-49AF8CABEAF9");
        params.put("device_name", "Galaxy S8+");
        params.put("device_w_h", ScreenUtil.getWH(this));
        params.put("system_version", "14.4");
        params.put("lan", "zh-Hans-CN");
        params.put("is_new", "1");
        params.put("version_code", "9.3.6");
        params.put("uuid", "3b903b7a4b43a7cfeccde37d905dbfb2");
        params.put("udid", "3b903b7a4b43a7cfeccde37d905dbfb2");
        params.put("uid", "0");
        params.put("token", "YOUR_API_TOKEN");
        params.put("timestamp", "1617157517");
        params.put("nonce", "161715751702717");
        RetrofitUtil.provideHttpService().getBannerPaper(params)
                .compose(new MySchedulerTransformer<>())
                .compose(this.<StaticPaperResult>bindToLifecycle())
                .subscribe(new Consumer<StaticPaperResult>() {
                    @Override
                    public void accept(StaticPaperResult staticPaperResult) throws Exception {
                        // A non-zero status or an empty page counts as the end of data:
                        // loadMoreEnd stops further load-more requests and the list stays as it
                        // is.
                        if (staticPaperResult.getStatus() == 0 && staticPaperResult.getData().getData_list().size() != 0) {
                            if (requestPage == 1) {
                                paperList.clear();
                            }
                            paperList.addAll(staticPaperResult.getData().getData_list());
                            // With ads on and a positive FEED_COUNT, the adapter refresh and
                            // load-more completion are left to the ad callbacks, so the new
                            // wallpapers appear together with their ads.
                            if(TheApplication.openAd && TheApplication.FEED_COUNT>0){
                                Log.i("MyLog","loadListAd");
                                loadListAd(TheApplication.CSJ_STATIC_LIST_CODEID);
                            }else{
                                adapter.notifyDataSetChanged();
                                adapter.loadMoreComplete();
                                binding.swipe.setRefreshing(false);
                            }

                        } else {
                            adapter.loadMoreEnd();
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed load-more gives its page back and may be asked again.
                        binding.swipe.setRefreshing(false);
                        if (page > 1) {
                            page--;
                            adapter.loadMoreFail();
                        }
                    }
                }, new Action() {
                    // The completion callback clears the refresh spinner once the stream ends; the
                    // error consumer clears it on a failure.
                    @Override
                    public void run() throws Exception {
                        binding.swipe.setRefreshing(false);
                    }
                });
    }

    /**
     * Each ad is one grid column wide: a third of the screen width in px minus 30 px, then
     * converted to dp. On a 1080 px wide screen that is 360 - 30 = 330 px before conversion.
     * FEED_COUNT ads are asked for in one request.
     */
    private void loadListAd(String codeId) {
        //每列广告宽度(dp)
        float expressViewWidth = ScreenUtil.px2dip(this,(ScreenUtil.getScreenWidth(this)) /3 -30);
        Log.i("MyLog","expressViewWidth="+expressViewWidth);
       AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(expressViewWidth,0) //期望模板广告view的size,单位dp,高度传入0表示高度自适应
                .setAdCount(TheApplication.FEED_COUNT)
                .build();

        //请求广告，调用feed广告异步请求接口
        mTTAdNative.loadNativeExpressAd(adSlot,new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the wallpapers already added by loadPaper are shown without ads, and
                // the load is closed the same way as on the no-ad path.
                binding.swipe.setRefreshing(false);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                Log.i("MyLog","loadNativeExpressAd.onError:"+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // No ads is handled like an error: the new page is shown and the load is closed.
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
     * Inserts each ad as an AD item, counted back from the list end. Any exception stops
     * the loop, and the finally block still stops loading and the spinner.
     */
    private void insertAds(List<TTNativeExpressAd> ads) {
        try {
            for(int i=0;i<ads.size();i++){
                Log.i("MyLog","i="+i);
                final TTNativeExpressAd mTTAd=ads.get(i);
                StaticPaper staticPaper=new StaticPaper();
                staticPaper.setItemType(StaticPaper.AD);
                staticPaper.setTtNativeExpressAd(mTTAd);
                // Each ad goes in relative to the current end, which grows by one per insert. With
                // 30 items, ad 0 goes to index 30-15=15 and ad 1 to 31-5=26. An index outside the
                // list throws and ends the insertion; the rows are still shown.
                paperList.add(paperList.size()-(15-i*10),staticPaper);
                adapter.notifyDataSetChanged();
                // Each ad is rendered right after its item enters the list and the adapter is
                // refreshed.
                mTTAd.render();
            }
        }catch (Exception e){
            adapter.notifyDataSetChanged();
        }finally {
            adapter.loadMoreComplete();
            binding.swipe.setRefreshing(false);
        }

    }


    /**
     * Packs the type that before reads back out of the intent; callers pass 0 or 1.
     */
    public static void startActivity(Context context, int type) {
        Intent intent = new Intent(context, StaticListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public void onClick(View view) {

    }
}
