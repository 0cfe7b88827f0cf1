/*
 * Shows a paged two-column grid of dynamic papers for one of three banners, chosen by the type
 * extra, with pull-to-refresh and load-more. loadPaper sends the page number and the banner's
 * keyword, title and type to getBannerVideo. It then either replaces paperList for page 1 or
 * appends to it. When ads are on, loadListAd asks the ad SDK for express feed ads, and insertAds
 * splices them into paperList as AD items. Every successful path ends by notifying the adapter,
 * completing load-more and stopping the refresh spinner. page and paperList are shared by the
 * refresh, load-more and reply handlers.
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
import com.garsatec.tzj.adapter.DynamicPaperAdapter;
import com.garsatec.tzj.base.BaseActivity;
import com.garsatec.tzj.bean.DynamicPaper;
import com.garsatec.tzj.databinding.ActivityDynamicListBinding;
import com.garsatec.tzj.util.ScreenUtil;
import com.garsatec.tzj.util.http.MySchedulerTransformer;
import com.garsatec.tzj.util.http.RetrofitUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicListActivity extends BaseActivity {


    private ActivityDynamicListBinding binding;
    /**
     * Created only when ads are on.
     */
    private TTAdNative mTTAdNative;

    private DynamicPaperAdapter adapter;
    /**
     * The list given to the adapter. Replies and ads are added to it, and the adapter is then
     * notified.
     */
    private List<DynamicPaper> paperList = new ArrayList<>();
    /**
     * 0 and 1 pick the first two banners; any other value gets the third.
     */
    private int type;
    /**
     * The 1-based number of the page last asked for.
     */
    private int page = 1;

    public static void startActivity(Context context, int paperType) {

        Intent intent = new Intent(context, DynamicListActivity.class);
        intent.putExtra("type", paperType);
        context.startActivity(intent);

    }

    @Override
    public void before(Bundle savedInstanceState) {

        // A missing extra gives 0, the first banner.
        type = getIntent().getIntExtra("type", 0);



    }

    @Override
    public void dataBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_list);
        binding.setContext(this);

    }

    @Override
    public void initView() {

        // The title follows the same three-way split by type that loadPaper uses for its request.
        if (type==0){
            binding.topbar.setTitle("每日壁纸");
        }else if (type==1){
            binding.topbar.setTitle("60帧超清");
        }else {
            binding.topbar.setTitle("情侣壁纸");
        }

        // The ad loader exists only under this flag, and loadListAd is reached only under the same
        // flag.
        if (TheApplication.openAd){
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        }

        binding.rv.setLayoutManager(new GridLayoutManager(this,2));
        adapter = new DynamicPaperAdapter();
        // Bound before the data is set, so the adapter has its grid when the empty list arrives.
        adapter.bindToRecyclerView(binding.rv);
        adapter.setNewData(paperList);

        adapter.setOnLoadMoreListener(() -> {
            // The page advances before the request, and a failed request rolls it back.
            page++;
            loadPaper();
        });

        binding.swipe.setColorSchemeResources(R.color.colorPrimary);
        // A refresh resets to page 1, and its reply clears the old rows before adding new ones.
        binding.swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPaper();
            }
        });
    }

    @Override
    public void initData() {

        // The spinner shows for the first load, which is page 1.
        binding.swipe.setRefreshing(true);
        loadPaper();

    }

    private void loadPaper(){

        // The reply is read against the page it asked for, as a refresh may reset page meanwhile.
        int requestPage = page;
        Map<String , String> params = new HashMap<>();
        // For example, after two load-mores page is 3 and goes out as the string "3".
        params.put("page", page+"");
        params.put("banner_jump_type", "0");
        // The same split by type as the title: each banner has its own keyword, title and
        // banner_type.
        if (type==0){
            params.put("banner_keyword", "每日精选");
            params.put("banner_title", "每日精选");
            params.put("banner_type", "4");
        }else if (type==1){
            params.put("banner_keyword", "60帧");
            params.put("banner_title", "60帧超清");
            params.put("banner_type", "4");
        }else {
            params.put("banner_keyword", "235");
            params.put("banner_title", "情侣壁纸");
            params.put("banner_type", "3");
        }
        params.put("channel", "c1098");
        params.put("source", "android");
        params.put("device_code", "107997BA-421F-49EE-8FBC-49AF8CABEAF9");
        params.put("device_name", "Galaxy S8+");
        // Only the screen size is measured; the other device fields are fixed strings.
        params.put("device_w_h", ScreenUtil.getWH(DynamicListActivity.this));
        params.put("system_version", "14.4");
        params.put("lan", "zh-Hans-CN");
        params.put("is_new", "1");

        params.put("version_code", "9.3.6");
        params.put("uuid", "YOUR_UUID");
        params.put("udid", "YOUR_UUID");
        params.put("uid", "0");
        params.put("token", "YOUR_TOKEN");
        params.put("timestamp", "1617157517");
        params.put("nonce", "161715751702717");

        // MySchedulerTransformer sets the threads for the call. bindToLifecycle ends the stream
        // with the activity, so no handler runs after it is gone.
        RetrofitUtil.provideHttpService().getBannerVideo(params)
                .compose(new MySchedulerTransformer<>())
                .compose(this.bindToLifecycle())
                .subscribe(data -> {

                    // A non-zero status or an empty page ends load-more. The list is left as it
                    // was, and the refresh spinner stops.
                    if (data.getStatus() == 0 && data.getData().getData_list().size()!=0){

                        // For example, a page 1 reply drops the old rows, while a page 2 reply
                        // keeps them and appends.
                        if (requestPage==1){
                            paperList.clear();
                        }
                        paperList.addAll(data.getData().getData_list());

                        // With ads on, the adapter is notified only after the ad request returns,
                        // so the new rows and the ads appear together.
                        if (TheApplication.openAd && TheApplication.FEED_COUNT > 0){

                            loadListAd(TheApplication.CSJ_DYNAMIC_LIST_CODEID);

                        }else {

                            // This is the no-ad ending: show the rows, finish load-more and stop
                            // the spinner.
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                            binding.swipe.setRefreshing(false);

                        }

                    }else {
                        // Also reached on an empty first page, which leaves whatever was shown
                        // before.
                        adapter.loadMoreEnd();
                        binding.swipe.setRefreshing(false);
                    }

                }, error -> {
                    // Errors stop the spinner; a failed load-more gives its page back and may be
                    // asked again.
                    binding.swipe.setRefreshing(false);
                    if (page > 1) {
                        page--;
                        adapter.loadMoreFail();
                    }
                }, () -> {
                });

    }


    /**
     * 加载feed广告
     */
    private void loadListAd(String codeId) {

        //feed广告请求类型参数
        float width = ScreenUtil.px2dip(this,ScreenUtil.getScreenWidth(this)/2-30);
        // The width is half the screen less 30 px, converted to dp. For example, a 1080 px screen
        // gives 510 px, which is 170 dp at density 3.
        Log.i("MyLog","expressViewWidth="+width);

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(width, 0)
                .setAdCount(TheApplication.FEED_COUNT)
                .build();
        //调用feed广告异步请求接口
        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // An ad failure still shows the page's rows and finishes load-more; only the ads
                // are missing.
                binding.swipe.setRefreshing(false);
                adapter.notifyDataSetChanged();
                adapter.loadMoreComplete();
                Log.i("MyLog", "loadNativeExpressAd.onError:" + message);
            }
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // No ads gives the same ending as the error path.
                if (ads == null || ads.isEmpty()){
                    binding.swipe.setRefreshing(false);
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                    return;
                }
                // insertAds finishes load-more and stops the spinner in its finally block.
                insertAds(ads);
            }
        });
    }

    private void insertAds(List<TTNativeExpressAd> ads){
        try {
            // Each ad becomes an AD item inserted into the list, with its express view rendered.
            for (int i=0;i<ads.size();i++){
                Log.i("MyLog","i="+i);
                TTNativeExpressAd ad = ads.get(i);
                // Each ad gets its own AD row carrying the ad object, which the adapter can show
                // in place of a paper.
                DynamicPaper dynamicPaper = new DynamicPaper();
                dynamicPaper.setItemType(DynamicPaper.AD);
                dynamicPaper.setTtNativeExpressAd(ad);
                // Ad i is placed 15-10i rows before the current end. For example, with 20 rows, ad
                // 0 goes at index 5; then with 21 rows, ad 1 goes at 16. A list shorter than that
                // offset throws, and the loop stops; the rows added so far are still shown.
                paperList.add(paperList.size()-(15-i*10),dynamicPaper);
                adapter.notifyDataSetChanged();
                // Renders the express view for the row just inserted.
                ad.render();
            }
        }catch (Exception e){
            adapter.notifyDataSetChanged();
        }finally {
            // Runs whether or not an insert failed, so the spinner and load-more always finish
            // here.
            binding.swipe.setRefreshing(false);
            adapter.loadMoreComplete();
        }

    }

    /**
     * Bound from the layout; no view reacts to it.
     */
    public void onClick(View view) {

    }
}
