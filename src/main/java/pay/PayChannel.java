package pay;

import android.app.Activity;

import com.google.gson.JsonObject;

import callback.PayCallback;

/**
 * One payment channel: pays the server's order held in the JSON object.
 */
public interface PayChannel {
    void pay(Activity activity, JsonObject object, PayCallback callback);
}
