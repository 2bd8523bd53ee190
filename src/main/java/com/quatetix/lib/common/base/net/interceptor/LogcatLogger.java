/*
 * Forwards each HTTP log message to Logcat at debug level, tag "http".
 */
package com.quatetix.lib.common.base.net.interceptor;

import android.util.Log;

public class LogcatLogger implements LoggingInterceptor.LogListener {
    @Override
    public void log(String message) {
        Log.d("http", "http : " + message);
    }
}
