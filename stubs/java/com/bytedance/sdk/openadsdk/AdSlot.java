// Stand-in for the ad SDK: plain placeholder ads; written for this app from its calls (see README).
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ad SDK's request settings (see TTAdSdk). The code id, deep links and load type
 * change nothing for the placeholder ads; the sizes and the count shape them.
 */
public class AdSlot {

    /**
     * Express view size in dp; 0 lets the placeholder fill its container.
     */
    float expressWidth;
    float expressHeight;
    /**
     * Splash image size in px; 0 fills the container.
     */
    int imageWidth;
    int imageHeight;
    int adCount = 1;

    private AdSlot() {
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
