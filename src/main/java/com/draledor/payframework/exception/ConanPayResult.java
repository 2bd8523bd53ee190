/*
 * Carries the outcome of a payment as a PayErrorOption, together with a table that maps each
 * option to a fixed user-facing message.
 */
package com.draledor.payframework.exception;

import java.util.HashMap;

public class ConanPayResult {
    public PayErrorOption errorOption;
    public HashMap messages;

    /**
     * All six options get an entry, so getMessage finds a message for any non-null option.
     */
    public ConanPayResult() {
        HashMap hashMap = new HashMap();
        this.messages = hashMap;
        hashMap.put(PayErrorOption.PayErrorInvalidChannel, "没有这个支付渠道");
        this.messages.put(PayErrorOption.PayErrorCancelled, "取消支付");
        this.messages.put(PayErrorOption.PayErrorActivityIsNull, "Activity不能为空");
        this.messages.put(PayErrorOption.PayErrorConnectionError, "连接异常");
        this.messages.put(PayErrorOption.PayErrorRequestTimeOut, "请求超时");
        this.messages.put(PayErrorOption.PayErrorUnknownError, "未知异常");
    }

    /**
     * Returns null while errorOption is unset, because the map holds no null key.
     */
    public String getMessage() {
        return (String) this.messages.get(this.errorOption);
    }

    public PayErrorOption getErrorOption() {
        return this.errorOption;
    }

    public void setErrorOption(PayErrorOption payErrorOption) {
        this.errorOption = payErrorOption;
    }

    public enum PayErrorOption {
        PayErrorInvalidChannel,
        PayErrorCancelled,
        PayErrorActivityIsNull,
        PayErrorConnectionError,
        PayErrorUnknownError,
        PayErrorRequestTimeOut;

        /**
         * Builds a fresh array on each call, listed in declaration order.
         */
        public static PayErrorOption[] allErrorOptions() {
            return new PayErrorOption[]{PayErrorInvalidChannel, PayErrorCancelled, PayErrorActivityIsNull, PayErrorConnectionError, PayErrorUnknownError, PayErrorRequestTimeOut};
        }
    }
}
