// Stand-in for the GroMore (com.bytedance.msdk) ad SDK, which no registry serves: what every ad object has.
// The stand-in always "fills" from the Pangle network (platform id 1); nothing is fetched.
package com.bytedance.msdk.api.v2.ad;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

public abstract class GMBaseAd {
    protected final String adUnitId;
    protected boolean ready, destroyed;

    protected GMBaseAd(String adUnitId) { this.adUnitId = adUnitId; }

    public int getAdNetworkPlatformId() { return 1; }
    public String getAdNetworkRitId() { return adUnitId; }
    public boolean isReady() { return ready && !destroyed; }
    public void destroy() { destroyed = true; ready = false; }

    /** Runs r on the main looper unless the ad was destroyed first. */
    protected void post(Runnable r) { GMMediationAdSdk.post(() -> { if (!destroyed) r.run(); }); }
}
