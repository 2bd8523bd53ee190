// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a request for InterstitialFull ads.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotInterstitialFull extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotInterstitialFull build() { return fill(new GMAdSlotInterstitialFull()); }
    }
}
