// Stand-in for the GDT (com.qq.e) ad SDK: an interstitial (half or full screen). Loading answers at once
// (received, rendered, cached); showing opens a dialog with the ad's text: opened and exposed, a tap on its
// button is a click, dismissing it closes the ad.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.AlertDialog;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.StandIn;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private boolean valid, destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) { this.listener = listener; }

    public void loadAD() {
        StandIn.post(() -> {
            if (destroyed) return;
            valid = true;
            listener.onADReceive();
            listener.onRenderSuccess();
            listener.onVideoCached();
        });
    }

    public void loadFullScreenAD() { loadAD(); }
    public boolean isValid() { return valid && !destroyed; }
    public int getAdPatternType() { return 1; }
    public void setVideoOption(VideoOption option) { }
    public void setMaxVideoDuration(int seconds) { }
    public void setMediaListener(UnifiedInterstitialMediaListener listener) { }
    public void showFullScreenAD(Activity activity) { show(activity); }
    public void destroy() { destroyed = true; valid = false; }

    public void show(Activity activity) {
        if (!isValid()) { listener.onNoAD(new AdError(4014, "ad not ready")); return; }
        valid = false;
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(StandIn.TITLE).setMessage(StandIn.DESCRIPTION)
                .setPositiveButton("查看详情", (d, w) -> listener.onADClicked()).create();
        dialog.setOnShowListener(d -> { listener.onADOpened(); listener.onADExposure(); });
        dialog.setOnDismissListener(d -> listener.onADClosed());
        dialog.show();
    }
}
