// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: a full-screen video; showing plays it through: start,
// end, page closed.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;
    private boolean shown;

    public boolean isAdEnable() { return !shown; }
    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    /** videoPlayConfig: the play options (KsVideoPlayConfig), which the stand-in ignores. */
    public void showFullScreenVideoAd(Activity activity, Object videoPlayConfig) {
        if (shown || listener == null) return;
        shown = true;
        KsAdSDK.post(() -> { listener.onVideoPlayStart(); listener.onVideoPlayEnd(); listener.onPageDismiss(); });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedVideo();
    }
}
