// Stand-in for the CSJ (com.bytedance.sdk.openadsdk) ad SDK: a full-screen video; showing plays it through:
// shown, complete, closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    public void showFullScreenVideoAd(Activity activity) {
        if (listener == null) return;
        TTAdSdk.post(() -> { listener.onAdShow(); listener.onVideoComplete(); listener.onAdClose(); });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }
}
