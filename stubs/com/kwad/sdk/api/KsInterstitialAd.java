// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: an interstitial; showing opens a dialog with the ad's
// text: shown, a tap on its button is a click, dismissing it closes the ad.
package com.kwad.sdk.api;

import android.app.Activity;
import android.app.AlertDialog;

public class KsInterstitialAd {
    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    /** videoPlayConfig: the play options (KsVideoPlayConfig), which the stand-in ignores. */
    public void showInterstitialAd(Activity activity, Object videoPlayConfig) {
        if (listener == null) return;
        AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(KsNativeAd.TITLE).setMessage(KsNativeAd.DESCRIPTION)
                .setPositiveButton("查看详情", (d, w) -> listener.onAdClicked()).create();
        dialog.setOnShowListener(d -> listener.onAdShow());
        dialog.setOnDismissListener(d -> { listener.onAdClosed(); listener.onPageDismiss(); });
        dialog.show();
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }
}
