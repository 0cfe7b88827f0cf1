// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's dislike types (see TTAdSdk).
 */
public interface TTAdDislike {

    /**
     * Told when the user closes an ad: onShow when the choice opens, then onSelected with the
     * reason (or onCancel).
     */
    interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }
}
