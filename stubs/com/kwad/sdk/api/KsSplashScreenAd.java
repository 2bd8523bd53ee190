// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: a splash. getView gives the creative (a tap is a click),
// reports the show at once and its end after three seconds.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

public class KsSplashScreenAd {
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        KsFeedAd creative = new KsFeedAd();
        View view = creative.getFeedView(context);
        view.setOnClickListener(v -> listener.onAdClicked());
        KsAdSDK.post(listener::onAdShowStart);
        KsAdSDK.postDelayed(listener::onAdShowEnd, 3000);
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String msg);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }
}
