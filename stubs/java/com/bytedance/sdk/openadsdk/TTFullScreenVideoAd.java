// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's full-screen video (see TTAdSdk): a placeholder with nothing to play
 * and no listener to tell, so showing it does nothing else.
 */
public class TTFullScreenVideoAd {

    TTFullScreenVideoAd() {
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes ritScenes, String scenes) {
    }
}
