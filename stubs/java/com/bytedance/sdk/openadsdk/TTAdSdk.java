// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the CSJ (Pangle) ad SDK: no ad network, plain placeholder ads (a blank view marked
 * "广告") that are answered later on the main thread. Loads made before init answer onError, as
 * an uninitialised SDK does.
 */
public class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager();

    /**
     * Set by init; null while the SDK is not initialised.
     */
    static TTAdConfig config;

    public static void init(Context context, TTAdConfig config) {
        TTAdSdk.config = config;
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
