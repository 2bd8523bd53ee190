// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a splash. Showing puts the ad's image view in the
// container (a tap is a click) and dismisses it after three seconds.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) { super(adUnitId); }

    public void setAdSplashListener(GMSplashAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        post(() -> { ready = true; callback.onSplashAdLoadSuccess(); });
    }

    public void showAd(ViewGroup container) {
        container.removeAllViews();
        container.addView(GMNativeAd.creativeView(container.getContext(), v -> { if (listener != null) listener.onAdClicked(); }));
        if (listener == null) return;
        post(listener::onAdShow);
        new Handler(Looper.getMainLooper()).postDelayed(() -> { if (!destroyed) listener.onAdDismiss(); }, 3000);
    }
}
