// Stand-in for the CSJ/GroMore SDK's AdSlot: the request for one ad position.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final int adCount;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        adCount = b.adCount;
        expressWidth = b.expressWidth;
        expressHeight = b.expressHeight;
    }

    public static class Builder {
        private String codeId;
        private int adCount = 1;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String id) { codeId = id; return this; }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            expressWidth = widthDp;
            expressHeight = heightDp;
            return this;
        }

        /**
         * This stub drops the image size, deep-link flag, user id and orientation; the CSJ SDK's
         * builder keeps them in the slot it builds.
         */
        public Builder setImageAcceptedSize(int widthPx, int heightPx) { return this; }

        public Builder setAdCount(int count) { adCount = count; return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setUserID(String userId) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public AdSlot build() { return new AdSlot(this); }
    }
}
