// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader (see TTAdSdk): every load answers later on the main thread
 * with placeholder ads built on the loader's context, or onError when the SDK is not initialised.
 */
public class TTAdNative {

    private static final int ERROR_NOT_INIT = 4000;
    private static final String MESSAGE_NOT_INIT = "TTAdSdk is not initialised";
    /**
     * Time a splash ad takes to arrive; a shorter timeout answers onTimeout instead.
     */
    private static final int SPLASH_LOAD_TIME = 300;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadSplashAd(final AdSlot adSlot, final SplashAdListener listener, int timeout) {
        if (TTAdSdk.config == null) {
            handler.post(() -> listener.onError(ERROR_NOT_INIT, MESSAGE_NOT_INIT));
        } else if (timeout < SPLASH_LOAD_TIME) {
            handler.postDelayed(listener::onTimeout, timeout);
        } else {
            // The splash arrives after this fixed delay whatever the network, whereas the real
            // SDK's arrival depends on its ad request over the network.
            handler.postDelayed(() -> listener.onSplashAdLoad(new TTSplashAd(context, adSlot)), SPLASH_LOAD_TIME);
        }
    }

    /**
     * Answers adCount feed ads.
     */
    public void loadNativeExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    /**
     * Answers adCount banner ads.
     */
    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        loadExpressAds(adSlot, listener);
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        if (TTAdSdk.config == null) {
            handler.post(() -> listener.onError(ERROR_NOT_INIT, MESSAGE_NOT_INIT));
            return;
        }
        // The load and both cached callbacks come in one post with nothing downloaded, whereas the
        // real SDK reports the video cached only after fetching it; the full-screen load below
        // does the same.
        handler.post(() -> {
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached();
            listener.onRewardVideoCached(ad);
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        if (TTAdSdk.config == null) {
            handler.post(() -> listener.onError(ERROR_NOT_INIT, MESSAGE_NOT_INIT));
            return;
        }
        handler.post(() -> {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd();
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    private void loadExpressAds(final AdSlot adSlot, final NativeExpressAdListener listener) {
        if (TTAdSdk.config == null) {
            handler.post(() -> listener.onError(ERROR_NOT_INIT, MESSAGE_NOT_INIT));
            return;
        }
        handler.post(() -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < adSlot.adCount; i++) {
                ads.add(new TTNativeExpressAd(context, adSlot));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /**
     * A blank light-grey view with a small "广告" mark in its lower left corner.
     */
    static FrameLayout placeholder(Context context) {
        FrameLayout view = new FrameLayout(context);
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        view.addView(mark(context, "广告"), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        return view;
    }

    /**
     * A small grey text for the corners of a placeholder ad.
     */
    static TextView mark(Context context, String text) {
        TextView mark = new TextView(context);
        mark.setText(text);
        mark.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        mark.setTextColor(Color.parseColor("#666666"));
        int padding = dp(context, 4);
        mark.setPadding(padding, padding, padding, padding);
        return mark;
    }

    static int dp(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }
}
