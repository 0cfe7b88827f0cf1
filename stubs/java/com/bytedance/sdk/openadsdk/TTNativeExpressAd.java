// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's express (feed or banner) ad (see TTAdSdk): a placeholder view of the
 * accepted size with a "×" close mark. render() reports onRenderSuccess later on the main thread;
 * a tap reports onAdClicked; the close mark tells the dislike callback onShow, then onSelected.
 */
public class TTNativeExpressAd {

    /**
     * Interaction type of an ad whose click opens a page.
     */
    private static final int INTERACTION_TYPE_BROWSER = 2;

    // Transient: the papers that hold an ad are read and written by Gson, which must skip it.
    private final transient FrameLayout view;
    private final transient float width;
    private final transient float height;
    private final transient Handler handler = new Handler(Looper.getMainLooper());
    private transient ExpressAdInteractionListener listener;
    private transient TTAdDislike.DislikeInteractionCallback dislikeCallback;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        width = adSlot.expressWidth;
        height = adSlot.expressHeight;
        view = TTAdNative.placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? TTAdNative.dp(context, width) : ViewGroup.LayoutParams.MATCH_PARENT,
                height > 0 ? TTAdNative.dp(context, height) : ViewGroup.LayoutParams.MATCH_PARENT));
        View close = TTAdNative.mark(context, "×");
        view.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        close.setOnClickListener(v -> {
            if (dislikeCallback != null) {
                dislikeCallback.onShow();
                dislikeCallback.onSelected(0, "不感兴趣", false);
            }
        });
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
            }
        });
    }

    /**
     * This stub only ever reports onRenderSuccess, and never onAdShow or onRenderFail, whereas the
     * SDK also reports onAdShow once the ad is seen.
     */
    public void render() {
        handler.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, width, height);
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    /**
     * A banner rotates its creatives at this interval; a placeholder has one, so nothing rotates.
     */
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
