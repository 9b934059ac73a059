// Stand-in for the Pangle ad SDK's AdSlot: the description of one ad request (placement, size,
// count); the stand-in's loads answer "no ad" whatever it asks for.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {

    public static final class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setUserID(String userId) {
            return this;
        }

        public Builder setMediaExtra(String extra) {
            return this;
        }

        /**
         * Unlike the SDK's, this AdSlot keeps none of the settings.
         */
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
