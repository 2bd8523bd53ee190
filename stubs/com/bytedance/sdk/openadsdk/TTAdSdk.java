// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: its entry point.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() { return MANAGER; }
}
