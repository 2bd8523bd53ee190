// Stand-in for the GDT (com.qq.e) ad SDK: video play options (kept, nothing plays).
package com.qq.e.ads.cfg;

public class VideoOption {
    public final boolean autoPlayMuted, detailPageMuted, enableDetailPage;
    public final int autoPlayPolicy;

    private VideoOption(Builder b) {
        autoPlayMuted = b.autoPlayMuted; detailPageMuted = b.detailPageMuted;
        enableDetailPage = b.enableDetailPage; autoPlayPolicy = b.autoPlayPolicy;
    }

    public static class Builder {
        private boolean autoPlayMuted = true, detailPageMuted, enableDetailPage = true;
        private int autoPlayPolicy;

        public Builder setAutoPlayMuted(boolean v) { autoPlayMuted = v; return this; }
        public Builder setAutoPlayPolicy(int v) { autoPlayPolicy = v; return this; }
        public Builder setDetailPageMuted(boolean v) { detailPageMuted = v; return this; }
        public Builder setEnableDetailPage(boolean v) { enableDetailPage = v; return this; }
        public VideoOption build() { return new VideoOption(this); }
    }
}
