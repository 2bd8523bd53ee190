// Stand-in for the Kuaishou (com.kwad.sdk.api) ad SDK: a reward video; showing plays it through: start, end,
// reward, page closed.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    public boolean isAdEnable() { return !shown; }
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    /** videoPlayConfig: the play options (KsVideoPlayConfig), which the stand-in ignores. */
    public void showRewardVideoAd(Activity activity, Object videoPlayConfig) {
        if (shown || listener == null) return;
        shown = true;
        KsAdSDK.post(() -> {
            listener.onVideoPlayStart();
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(int extraRewardType);
    }
}
