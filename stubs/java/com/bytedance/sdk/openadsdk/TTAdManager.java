// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's manager (see TTAdSdk).
 */
public class TTAdManager {

    TTAdManager() {
    }

    /**
     * A loader whose placeholder ads are views of this context.
     */
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The placeholder ads need no permission, so nothing is asked.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
