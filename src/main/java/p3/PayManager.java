/*
 * getInstance lazily creates one shared PayManager with double-checked locking, and the volatile
 * field lets other threads see a fully built instance. pay() checks its inputs in order and
 * reports the first problem through callback.onFailure; otherwise it hands the activity, order and
 * callback to the chosen channel and does not call the callback itself.
 */
package p3;

import android.app.Activity;

import com.draledor.payframework.config.ConanPayChannel;
import com.draledor.payframework.exception.ConanPayResult;
import com.google.gson.JsonObject;

import app.alipay.AlipayPayer;
import callback.PayCallback;
import pay.PayChannel;

/**
 * Hands an order to the payment channel named by ConanPayChannel's channel string. Only Alipay has
 * a channel; any other name, or a missing activity, fails with ConanPayResult's message.
 */
public class PayManager {
    private static volatile PayManager instance;

    public static PayManager getInstance() {
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    public void pay(Activity activity, String channel, JsonObject order, PayCallback callback) {
        // Created up front so either failure branch can set its option and send its message.
        ConanPayResult error = new ConanPayResult();
        if (activity == null) {
            error.setErrorOption(ConanPayResult.PayErrorOption.PayErrorActivityIsNull);
            callback.onFailure(error.getMessage());
            return;
        }
        PayChannel payChannel = null;
        // The constant is on the left of equals, so a null channel string is simply no match and
        // ends in the invalid-channel failure rather than an exception.
        if (ConanPayChannel.channelAliPay.getChannel().equals(channel)) {
            payChannel = new AlipayPayer();
        }
        if (payChannel == null) {
            error.setErrorOption(ConanPayResult.PayErrorOption.PayErrorInvalidChannel);
            callback.onFailure(error.getMessage());
            return;
        }
        payChannel.pay(activity, order, callback);
    }
}
