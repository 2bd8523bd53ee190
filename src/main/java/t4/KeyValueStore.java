/*
 * Every call opens the same private preferences file through the application context. Reads of an
 * absent key return a fixed default, and each write goes through apply(), which updates memory at
 * once and writes to disk in the background.
 */
package t4;

import android.content.Context;
import android.content.SharedPreferences;

import com.quatetix.lib.common.base.application.BaseApplication;

/** Small settings and flags kept on the device (SharedPreferences). */
public final class KeyValueStore {
    private static final String FILE = "key_value_store";

    private KeyValueStore() {
    }

    private static SharedPreferences prefs() {
        return BaseApplication.getContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        // Each put commits its own edit, so several puts in a row are separate writes rather than
        // one batch.
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void put(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static String getString(String key) {
        // An absent key gives null here; the boolean, long and int getters give false, 0 and 0, so
        // an absent flag reads the same as one stored as false. Reading a key with a getter of
        // another type than it was stored with throws ClassCastException.
        return prefs().getString(key, null);
    }

    public static boolean getBoolean(String key) {
        return prefs().getBoolean(key, false);
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static int getInt(String key) {
        return prefs().getInt(key, 0);
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
