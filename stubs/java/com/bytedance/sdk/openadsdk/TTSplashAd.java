// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad SDK's splash ad (see TTAdSdk): a placeholder view with a "跳过" (skip)
 * mark. Once the view is on screen the listener hears onAdShow, then onAdTimeOver after the
 * countdown, or onAdSkip when skip is tapped; a tap elsewhere reports onAdClicked. Its click opens
 * a page, not a download, so the download listener is never told anything.
 */
public class TTSplashAd {

    /**
     * Interaction type of an ad whose click opens a page.
     */
    private static final int INTERACTION_TYPE_BROWSER = 2;
    private static final long COUNTDOWN = 3000;

    private final FrameLayout view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdInteractionListener listener;
    /**
     * Set once the ad has ended (skipped or timed out).
     */
    private boolean ended;

    private final Runnable timeOver = () -> end(false);

    TTSplashAd(Context context, AdSlot adSlot) {
        view = TTAdNative.placeholder(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                adSlot.imageWidth > 0 ? adSlot.imageWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                adSlot.imageHeight > 0 ? adSlot.imageHeight : ViewGroup.LayoutParams.MATCH_PARENT));
        View skip = TTAdNative.mark(context, "跳过");
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        skip.setOnClickListener(v -> end(true));
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, INTERACTION_TYPE_BROWSER);
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Posted, so a listener set right after the view is added still hears it.
                handler.post(() -> {
                    if (listener != null && !ended) {
                        listener.onAdShow(view, INTERACTION_TYPE_BROWSER);
                    }
                });
                handler.postDelayed(timeOver, COUNTDOWN);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(timeOver);
            }
        });
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    /**
     * Kept for download ads only; this ad downloads nothing.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        handler.removeCallbacks(timeOver);
        if (listener != null) {
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdTimeOver();
            }
        }
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }
}
