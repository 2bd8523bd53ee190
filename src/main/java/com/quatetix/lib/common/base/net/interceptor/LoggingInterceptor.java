/*
 * Logs each call passing through an OkHttp chain as two lines to the listener. The first line,
 * written before proceeding, holds the method, URL and request body. The second holds the response
 * code, URL, elapsed milliseconds and up to 64 KiB of the response body.
 */
package com.quatetix.lib.common.base.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request (method, url, body) and its response (code, time, body) to the listener.
 */
public class LoggingInterceptor implements Interceptor {
    public interface LogListener {
        void log(String message);
    }

    /**
     * 64 * 1024 = 65536 bytes. Longer response bodies are cut short only in the log, because
     * peekBody leaves the returned response unread.
     */
    private static final long MAX_BODY = 64 * 1024;
    private final LogListener listener;

    public LoggingInterceptor(LogListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder out = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            out.append(' ').append(buffer.readUtf8());
        }
        listener.log(out.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Integer division truncates, so 2,700,000 ns logs as 2ms.
        long ms = (System.nanoTime() - start) / 1_000_000;
        listener.log("<-- " + response.code() + ' ' + request.url() + " (" + ms + "ms) "
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
