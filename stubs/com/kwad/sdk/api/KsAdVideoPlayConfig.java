// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: video play options (kept, nothing plays).
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public final boolean soundEnable, dataFlowAutoStart;

    private KsAdVideoPlayConfig(Builder b) { soundEnable = b.sound; dataFlowAutoStart = b.autoStart; }

    public static class Builder {
        private boolean sound, autoStart;

        public Builder videoSoundEnable(boolean v) { sound = v; return this; }
        public Builder dataFlowAutoStart(boolean v) { autoStart = v; return this; }
        public KsAdVideoPlayConfig build() { return new KsAdVideoPlayConfig(this); }
    }
}
