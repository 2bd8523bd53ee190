package com.sensorsdata.analytics.android.sdk;

/**
 * Stand-in for SensorsData's SensorsDataAPI, which the served autoTrack 0.1.4 calls on every tracked click but whose
 * own artifact (core 0.1.4) is served without classes. The app never starts the SDK, so auto-tracking stays off and
 * a click is not tracked.
 */
public class SensorsDataAPI {
    private static final SensorsDataAPI INSTANCE = new SensorsDataAPI();

    public static SensorsDataAPI sharedInstance() {
        return INSTANCE;
    }

    public boolean isAutoTrackEnabled() {
        return false;
    }

    public boolean isAutoTrackEventTypeIgnored(AutoTrackEventType type) {
        return true;
    }

    public enum AutoTrackEventType { APP_START, APP_END, APP_CLICK, APP_VIEW_SCREEN }
}
