/*
 * Gates locked content, offering to watch an ad, close, or open membership. setType and
 * setIsMustVip rewrite the prompt and need initView to have found tv_type and ll_watch. ll_watch
 * reports onWatch and closes; without a bmobWxUser the membership entry starts login, otherwise
 * VipOrderActivity, and it does not close. loadExpressAd and bindAdListener fetch and render one
 * banner into fl_banner, replacing what it held.
 */
package com.garsatec.tzj.dialog;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.garsatec.tzj.LoginActivity;
import com.garsatec.tzj.R;
import com.garsatec.tzj.TheApplication;
import com.garsatec.tzj.VipOrderActivity;
import com.garsatec.tzj.base.BaseDialog;

import java.util.List;

public class WatchAdDialog extends BaseDialog {
    private LinearLayout ll_watch;
    private OnWatchListener onWatchListener;
    private TTAdNative mTTAdNative;
    private FrameLayout flBanner;
    private TextView tv_type;
    private TTNativeExpressAd mTTAd;

    public void setOnWatchListener(OnWatchListener onWatchListener) {
        this.onWatchListener = onWatchListener;
    }

    public WatchAdDialog(Context context) {
        super(context, R.layout.dialog_watch_ad);
        setWindowParam(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,0);
        // Back and outside taps are disabled, so the user must pick one of the controls.
        setCancelable(false);
    }

    /**
     * Type 1, 2 and 3 select the wallpaper, avatar and image-set wording. Any other value leaves
     * the layout's text unchanged.
     */
    public void setType(int type) {
        if (type==1){
            tv_type.setText("该壁纸需观看广告或开通会员才能使用");
        }else if(type==2){
            tv_type.setText("该头像需观看广告或开通会员才能使用");
        }else if(type==3){
            tv_type.setText("该套图需观看广告或开通会员才能使用");
        }
    }
    /**
     * True replaces any setType text with a membership-only message and hides the watch option.
     * False changes nothing, so it cannot bring back a hidden watch button. Calling setType
     * afterwards restores ad wording while the button stays hidden.
     */
    public void setIsMustVip(boolean isVip) {
        if (isVip){
            tv_type.setText("该壁纸需开通会员才能使用");
            ll_watch.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        tv_type=findViewById(R.id.tv_type);
        flBanner=findViewById(R.id.fl_banner);
        ll_watch = findViewById(R.id.ll_watch);
        ll_watch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The caller is notified before dismiss. With no listener, the button only closes
                // the dialog.
                if (onWatchListener!=null){
                    onWatchListener.onWatch();
                }
                dismiss();
            }
        });
        ImageView iv_close=findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.ll_open_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no bmobWxUser in TheApplication, login is started through
                // startActivityForVip and the order screen is skipped.
                if (TheApplication.bmobWxUser==null){
                    LoginActivity.startActivityForVip(mContext);
                    return;
                }
                // Unlike the other controls this one does not dismiss, so the dialog is still
                // showing after the order screen starts.
                mContext.startActivity(new Intent(mContext, VipOrderActivity.class));
            }
        });
    }

    /**
     * Clears fl_banner, then requests one express banner of the given accepted size.
     */
    private void loadExpressAd(String codeId, int expressViewWidth, int expressViewHeight) {
        flBanner.removeAllViews();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressViewWidth,expressViewHeight)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Logs the SDK message under the MyLog tag and empties the container so no stale
                // banner remains.
                Log.i("MyLog","loadBannerExpressAd.onError:"+message);
                flBanner.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result returns early, leaving the container as cleared at the
                // start.
                if (ads == null || ads.size() == 0){
                    return;
                }
                mTTAd = ads.get(0);
                // The first ad is stored in mTTAd and given a 30,000 ms slide interval. Its
                // listener is bound before render so onRenderSuccess reaches bindAdListener's
                // handler.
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

            @Override
            public void onRenderFail(View view, String msg, int code) {
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // Removing before adding keeps a single rendered ad view in fl_banner.
                flBanner.removeAllViews();
                flBanner.addView(view);
            }
        });
    }

    @Override
    public void initData() {

    }
    /**
     * Single callback for the watch button. The close icon and the membership entry do not go
     * through it.
     */
    public interface OnWatchListener {
        void onWatch();
    }
}
