// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a template banner whose view is the ad's image.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

/**
 * Loading here ignores the slot and always succeeds, whereas the SDK can call onAdFailedToLoad.
 */
public class GMBannerAd extends GMBaseAd {
    private final Activity activity;
    private GMBannerAdListener listener;

    public GMBannerAd(Activity activity, String adUnitId) { super(adUnitId); this.activity = activity; }

    public void setAdBannerListener(GMBannerAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        post(() -> { ready = true; callback.onAdLoaded(); });
    }

    public View getBannerView() {
        if (!isReady()) return null;
        if (listener != null) post(listener::onAdShow);
        return GMNativeAd.creativeView(activity, v -> { if (listener != null) listener.onAdClicked(); });
    }
}
