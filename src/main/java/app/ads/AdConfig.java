/*
 * Holds the process-wide ad settings (app id, name, channel and two privacy switches) in one
 * volatile static slot. AdConfigBuilder collects values, and build() installs an AdConfig only
 * when the slot is empty, so it must run before getInstance(), which throws while nothing is
 * installed. peekInstance() reads the slot without throwing, and setInstance() overwrites it
 * unconditionally, whatever build() installed.
 */
package app.ads;

public class AdConfig {
    /**
     * Volatile so a value written by build() or setInstance() on one thread is seen by readers on
     * other threads; it stays null until one of them runs.
     */
    public static volatile AdConfig sInstance = null;

    public final String channel;
    public final boolean canUseLocation;
    public final boolean canUsePhoneState;
    public final String appId;
    public final String appName;

    public static AdConfig peekInstance() {
        return sInstance;
    }

    public static AdConfig setInstance(AdConfig config) {
        sInstance = config;
        return sInstance;

    }

    public static AdConfig getInstance() {
        if (sInstance == null) {
            throw new IllegalArgumentException("未初始化广告参数,请先调用builder方法初始化");
        }
        return sInstance;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public boolean isCanUseLocation() {
        return canUseLocation;
    }

    public boolean isCanUsePhoneState() {
        return canUsePhoneState;
    }

    /**
     * Copies the builder's fields once, so setter calls made on the builder afterwards do not
     * change this config.
     */
    public AdConfig(AdConfigBuilder builder) {
        this.appId = builder.appId;
        this.appName = builder.appName;
        this.channel = builder.channel;
        this.canUsePhoneState = builder.canUsePhoneState;
        this.canUseLocation = builder.canUseLocation;
    }

    public static class AdConfigBuilder {
        public String channel;
        public boolean canUseLocation;
        public boolean canUsePhoneState;
        public String appId;
        public String appName;

        public AdConfig build() {
            // The unlocked check skips the lock once the slot is set, and the second check under
            // the AdConfig.class lock stops two racing builders from both installing. A later
            // build() returns the first instance and ignores its own values; building with channel
            // "b" after "a" still yields channel "a".
            if (peekInstance() == null) {
                synchronized (AdConfig.class) {
                    if (peekInstance() == null) {
                        setInstance(new AdConfig(this));
                    }
                }
            }
            return peekInstance();
        }

        public AdConfigBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public AdConfigBuilder setCanUseLocation(boolean canUseLocation) {
            this.canUseLocation = canUseLocation;
            return this;
        }

        public AdConfigBuilder setCanUsePhoneState(boolean canUsePhoneState) {
            this.canUsePhoneState = canUsePhoneState;
            return this;
        }

        public AdConfigBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }
    }
}
