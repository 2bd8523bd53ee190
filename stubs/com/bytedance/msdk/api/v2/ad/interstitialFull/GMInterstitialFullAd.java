// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: an interstitial. Loading answers at once; showing it opens
// a dialog with the ad's title; a tap on it is a click, and dismissing it closes the ad.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;
import android.app.AlertDialog;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) { super(adUnitId); }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) { this.listener = listener; }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        post(() -> {
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public void showAd(Activity activity) {
        if (listener == null) return;
        if (!isReady()) { listener.onInterstitialFullShowFail(new AdError(-1, "ad not ready")); return; }
        ready = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(GMNativeAd.TITLE).setMessage(GMNativeAd.DESCRIPTION)
                .setPositiveButton(GMNativeAd.ACTION, (d, w) -> listener.onInterstitialFullClick())
                .create();
        dialog.setOnDismissListener(d -> listener.onInterstitialFullClosed());
        dialog.setOnShowListener(d -> listener.onInterstitialFullShow());
        dialog.show();
    }
}
