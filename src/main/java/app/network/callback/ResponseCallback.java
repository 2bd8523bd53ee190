package app.network.callback;

import anet.channel.bytes.ByteArray;

import anetwork.channel.aidl.DefaultFinishEvent;

import java.util.List;
import java.util.Map;

/**
 * 结合业务的返回的回调。
 */
public interface ResponseCallback {
    /**
     * Called when the response code and response headers have been received.
     */
    void onResponseCode(int code, Map<String, List<String>> headers);

    /**
     * Called when the response body data being received.
     */
    void onData(int index, int size, ByteArray data);

    /**
     * Called when the request has finished.
     */
    void onFinished(DefaultFinishEvent event);
}
