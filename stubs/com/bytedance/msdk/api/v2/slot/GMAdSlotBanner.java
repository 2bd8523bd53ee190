// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a request for a banner.
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotBanner extends GMAdSlotBase {
    public static class Builder extends GMAdSlotBase.Builder<Builder> {
        public Builder setBannerSize(int size) { return this; }
        public Builder setAllowShowCloseBtn(boolean allow) { return this; }
        public Builder setRefreshTime(int seconds) { return this; }
        public GMAdSlotBanner build() { return fill(new GMAdSlotBanner()); }
    }
}
