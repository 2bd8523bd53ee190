package util;

import android.util.Log;

/**
 * Reports ad shows and clicks (ad id, platform, the slot's name) and logins. There is no analytics backend in
 * the app, so the reports go to the log under the tag "AdTrackReporter".
 */
public class AdTrackReporter {
    private static final String TAG = "AdTrackReporter";

    public static void reportShow(String adId, String platform, String slotName) {
        Log.i(TAG, "show " + slotName + " adId=" + adId + " platform=" + platform);
    }

    public static void reportClick(String adId, String platform, String slotName) {
        Log.i(TAG, "click " + slotName + " adId=" + adId + " platform=" + platform);
    }

    public static void reportLogin(String userId, boolean byAuthCode) {
        Log.i(TAG, "login userId=" + userId + " byAuthCode=" + byAuthCode);
    }
}
