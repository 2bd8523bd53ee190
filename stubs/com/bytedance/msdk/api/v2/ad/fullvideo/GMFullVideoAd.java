// Stand-in for the GroMore (com.bytedance.msdk) ad SDK: a full-screen video; showing plays it through and closes.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) { super(adUnitId); }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) { this.listener = listener; }

    /**
     * Always succeeds here; the real SDK fetches the ad over the network and can report a load
     * failure.
     */
    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        post(() -> {
            ready = true;
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public void showFullAd(Activity activity) {
        if (listener == null) return;
        if (!isReady()) { listener.onFullVideoAdShowFail(new AdError(-1, "ad not ready")); return; }
        ready = false;
        post(() -> {
            listener.onFullVideoAdShow();
            listener.onVideoComplete();
            listener.onFullVideoAdClosed();
        });
    }
}
