// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a request for FullVideo ads.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotFullVideo extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public GMAdSlotFullVideo build() { return fill(new GMAdSlotFullVideo()); }
    }
}
