// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: an ad request (slot id, count, size).
package com.kwad.sdk.api;

public class KsScene {
    public final long posId;
    final int adNum;

    private KsScene(Builder b) { posId = b.posId; adNum = b.adNum; }

    public static class Builder {
        private final long posId;
        private int adNum = 1;

        public Builder(long posId) { this.posId = posId; }
        public Builder adNum(int n) { adNum = n; return this; }
        /**
         * Width, height, orientation and mini-window are dropped here; only posId and adNum are
         * kept.
         */
        public Builder width(int px) { return this; }
        public Builder height(int px) { return this; }
        public Builder screenOrientation(int orientation) { return this; }
        public Builder needShowMiniWindow(boolean show) { return this; }
        public KsScene build() { return new KsScene(this); }
    }
}
