/*
 * Every method passes straight to android.util.Log at debug level; d, debug and log differ only in
 * name, and only one d overload carries a throwable.
 */
package t4;

import android.util.Log;

/** The app's debug log (also imported as AppLog and Logger). */
public final class LogUtil {
    private LogUtil() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
