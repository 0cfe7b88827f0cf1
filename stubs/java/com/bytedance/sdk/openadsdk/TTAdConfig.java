// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's init settings (see TTAdSdk): the app id, which it does not check.
 */
public class TTAdConfig {

    private TTAdConfig() {
    }

    public static class Builder {
        /**
         * The stand-in serves any app id.
         */
        public Builder appId(String appId) {
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
