// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: what every ad request carries.
package com.bytedance.msdk.api.v2.slot;

public abstract class GMAdSlotBase {
    public int adCount = 1, width, height;

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        protected int adCount = 1, width, height;
        public B setGMAdSlotGDTOption(GMAdSlotGDTOption option) { return (B) this; }
        public B setGMAdSlotBaiduOption(GMAdSlotBaiduOption option) { return (B) this; }
        public B setImageAdSize(int width, int height) { this.width = width; this.height = height; return (B) this; }
        public B setAdCount(int count) { adCount = count; return (B) this; }
        /**
         * setMuted through setDownloadType ignore their argument here; the real builder keeps
         * these settings on the slot.
         */
        public B setMuted(boolean muted) { return (B) this; }
        public B setVolume(float volume) { return (B) this; }
        public B setUserID(String userId) { return (B) this; }
        public B setOrientation(int orientation) { return (B) this; }
        public B setDownloadType(int type) { return (B) this; }
        protected <S extends GMAdSlotBase> S fill(S slot) { slot.adCount = adCount; slot.width = width; slot.height = height; return slot; }
    }
}
