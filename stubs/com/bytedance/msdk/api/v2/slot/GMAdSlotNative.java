// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a request for Native ads.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotNative extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotNative build() { return fill(new GMAdSlotNative()); }
    }
}
