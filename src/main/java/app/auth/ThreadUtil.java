/*
 * Queues each Runnable on the main looper through one shared Handler; the Runnables run later on
 * the main thread, in posting order.
 */
package app.auth;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread.
 */
public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
