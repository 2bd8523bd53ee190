/*
 * Runs an Alipay payment on a background thread and reports the outcome through a PayCallback. pay
 * stores the callback, reads the order string from the "order" field and starts a thread that
 * calls PayTask.payV2. The result map is posted as an SDK_PAY_FLAG message to the handler, which
 * maps the result status onto onSuccess or onFailure on the handler's thread.
 */
package app.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.EnvUtils;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;

import java.lang.ref.WeakReference;
import java.util.Map;

import callback.PayCallback;
import pay.PayChannel;
import result.PayResult;

public class AlipayPayer implements PayChannel {
    public static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument Handler constructor, so messages are handled on the looper of the
     * thread that constructs this payer.
     */
    public PayResultHandler handler = new PayResultHandler(this);

    public static class PayResultHandler extends Handler {
        /**
         * Holds the payer weakly, so a pending message does not keep it reachable.
         */
        public WeakReference activityRef;

        public PayResultHandler(AlipayPayer activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            AlipayPayer activity = (AlipayPayer) this.activityRef.get();
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by payV2. Status 9000 calls onSuccess with the
                    // result string; 8000 and every other status call onFailure, each with its own
                    // message.
                    PayResult payResult = new PayResult((Map) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        activity.callback.onSuccess(resultInfo);
                        return;
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        activity.callback.onFailure("支付结果确认中");
                        return;
                    } else {
                        activity.callback.onFailure("支付失败");
                        return;
                    }
                default:
                    return;
            }
        }
    }

    public PayCallback callback;

    @Override
    public void pay(Activity activity, JsonObject object, PayCallback callback) {
        // Stored before the thread starts, because the handler reads this field when the result
        // arrives.
        this.callback = callback;
        final String order = object.get("order").getAsString();
        EnvUtils.setEnv(EnvUtils.EnvEnum.SANDBOX);
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 runs the whole payment flow synchronously, which is why it is called from
                // a separate thread rather than the caller's.
                Map<String, String> result = alipay.payV2(order, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }
}
