/*
 * Confirms a completed operation with a caller-supplied title and message, and can host a banner
 * ad in fl_banner. initView finds the views and makes ll_watch close the dialog; setTitleContent
 * fills the texts only once those views exist. loadExpressAd asks the ad SDK for one express
 * banner and bindAdListener attaches render callbacks to it. A successful render replaces whatever
 * fl_banner held, so at most one banner shows. mTTAd keeps the latest loaded ad.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garsatec.tzj.R;
import com.garsatec.tzj.base.BaseDialog;

import java.util.List;

public class SetDownloadSuccessDialog extends BaseDialog {
    private TextView tv_title;
    private TextView tv_content;
    private LinearLayout ll_watch;
    private TTAdNative mTTAdNative;
    private FrameLayout flBanner;
    private TTNativeExpressAd mTTAd;
    public SetDownloadSuccessDialog(Context context) {
        super(context, R.layout.dialog_set_download_success);
        setWindowParam(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
    }

    @Override
    public void initView() {
        flBanner=findViewById(R.id.fl_banner);
        tv_title=findViewById(R.id.tv_title);
        tv_content=findViewById(R.id.tv_content);
        ll_watch = findViewById(R.id.ll_watch);
        ll_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    /**
     * Does nothing if called before initView has found the views. The text passed then is dropped,
     * not applied later.
     */
    public void setTitleContent(String title,String content){
        if (tv_title!=null&&tv_content!=null){
            tv_title.setText(title);
            tv_content.setText(content);
        }
    }

    /**
     * Clears the container first so an old banner is not left in place while the new request is
     * pending. The width and height go straight to AdSlot as the accepted express size.
     */
    private void loadExpressAd(String codeId,int expressViewWidth,int expressViewHeight) {
        flBanner.removeAllViews();
        // Requests exactly one ad, matching the load callback, which only uses the first list
        // item.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load error empties the container, so a failed request leaves no banner.
                flBanner.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list returns without changes, leaving fl_banner as cleared at
                // the start.
                if (ads == null || ads.size() == 0){
                    return;
                }
                // Kept in a field so the ad object outlives this callback.
                mTTAd = ads.get(0);
                // 30*1000 gives a 30,000 ms slide interval. The listener is bound before render so
                // onRenderSuccess is received.
                if(mTTAd != null){
                    // banner rotation interval in milliseconds
                    mTTAd.setSlideIntervalTime(30*1000);
                    bindAdListener(mTTAd);
                    mTTAd.render();
                }else {
                    Log.i("MyLog","请先加载广告");
                }
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {

            }

            @Override
            public void onAdShow(View view, int type) {

            }

            // Render failure is ignored and the container stays empty.
            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Removing first keeps at most one ad view in the container, even if render
                // succeeds more than once.
                flBanner.removeAllViews();
                flBanner.addView(view);
            }
        });
    }

    @Override
    public void initData() {

    }
}
