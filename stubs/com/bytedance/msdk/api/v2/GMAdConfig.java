// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: the config the SDK is started with.
package com.bytedance.msdk.api.v2;

/**
 * Only the app id and name are kept; the other settings, which the SDK applies, are ignored here.
 */
public class GMAdConfig {
    public String appId, appName;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();
        public Builder setAppId(String appId) { config.appId = appId; return this; }
        public Builder setAppName(String appName) { config.appName = appName; return this; }
        public Builder setOpenAdnTest(boolean test) { return this; }
        public Builder setDebug(boolean debug) { return this; }
        public Builder setPublisherDid(String did) { return this; }
        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment info) { return this; }
        public Builder setPangleOption(GMPangleOption option) { return this; }
        public Builder setPrivacyConfig(GMPrivacyConfig config) { return this; }
        public GMAdConfig build() { return config; }
    }
}
