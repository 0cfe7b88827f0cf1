// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's constants (see TTAdSdk).
 */
public interface TTAdConstant {

    /**
     * Interaction type of an ad whose click downloads an app.
     */
    int INTERACTION_TYPE_DOWNLOAD = 4;

    /**
     * Scenes passed when showing a video ad.
     */
    enum RitScenes {
        CUSTOMIZE_SCENES,
        GAME_GIFT_BONUS
    }
}
