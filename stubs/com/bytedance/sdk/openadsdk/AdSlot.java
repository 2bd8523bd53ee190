// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: an ad request (slot id, count; sizes are kept).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public final String codeId;
    public final int adCount;

    private AdSlot(Builder b) { codeId = b.codeId; adCount = b.adCount; }

    public static class Builder {
        private String codeId;
        private int adCount = 1;

        public Builder setCodeId(String id) { codeId = id; return this; }
        public Builder setAdCount(int count) { adCount = count; return this; }
        /**
         * These setters ignore their arguments here; the real builder records them on the slot.
         */
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setUserID(String userId) { return this; }
        public Builder setAdLoadType(TTAdLoadType type) { return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
