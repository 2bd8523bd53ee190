// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK, which no registry serves: its entry point. Every
// load answers on the main looper with ads of fixed content (a data-URL image; nothing is fetched).
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() { return MANAGER; }

    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
    static void postDelayed(Runnable r, long millis) { new Handler(Looper.getMainLooper()).postDelayed(r, millis); }
}
