// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which no registry serves: starting it "loads its config"
// at once (no network), and the callbacks registered while it was not started run then, on the main looper.
package com.bytedance.msdk.api.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static volatile boolean configLoaded;
    private static final List<GMSettingConfigCallback> callbacks = new ArrayList<>();

    public static void initialize(Context context, GMAdConfig config) {
        post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> pending;
            synchronized (callbacks) { pending = new ArrayList<>(callbacks); callbacks.clear(); }
            for (GMSettingConfigCallback callback : pending) callback.configLoad();
        });
    }

    public static boolean configLoadSuccess() { return configLoaded; }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) { callbacks.add(callback); }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (callbacks) { callbacks.remove(callback); }
    }

    /** The stand-in's answers come on the main looper, as the SDK's do. */
    public static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}
