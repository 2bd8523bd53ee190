package app.network.callback;

import anet.channel.request.Request;

import java.util.concurrent.Future;

/**
 * 执行网络请求的类
 */
public interface AsyncRequester {

  /**
   * 发送请求。
   *
   * @param call {@link RequestCall} 请求和回调。
   * @return future
   */
  Future sendRequest(RequestCall call);

  /**
   * 关联了请求和回调的类。
   */
  interface RequestCall {
    /**
     * 请求
     */
    Request request();

    /**
     * 回调
     */
    ResponseCallback callback();

    /**
     * 发送请求。
     *
     * @param request  请求。
     * @param callback 回调。
     */
    Future sendRequest(Request request, ResponseCallback callback);
  }
}
