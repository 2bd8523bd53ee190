// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a request for a splash ad.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public Builder setSplashPreLoad(boolean preload) { return this; }
        public Builder setTimeOut(int millis) { return this; }
        public Builder setSplashButtonType(int type) { return this; }
        public GMAdSlotSplash build() { return fill(new GMAdSlotSplash()); }
    }
}
