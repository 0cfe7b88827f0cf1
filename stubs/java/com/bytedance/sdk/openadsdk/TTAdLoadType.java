// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's load types (see TTAdSdk).
 */
public enum TTAdLoadType {
    LOAD
}
