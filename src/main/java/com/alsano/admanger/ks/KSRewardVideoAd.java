/*
 * Wraps one reward-video ad slot from the KsAdSDK loader behind IRewardVideoAd. The constructor
 * starts the request itself. When the first returned ad is enabled, its callbacks are wired to the
 * stored RewardAdInteractionListener and the ad is shown at once. loadAd and showRewardVideoAd do
 * nothing, so each instance makes exactly one request. The listener must be set through
 * setAdInteractionListener before the loader calls back, because every forward is skipped while it
 * is null. isVideoPrepared reports whether an enabled ad arrived.
 */
package com.alsano.admanger.ks;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IRewardVideoAd;

import java.util.List;

import adbean.AdError2;

public class KSRewardVideoAd extends AbsAd implements IRewardVideoAd {

    /**
     * The slot id as given, passed back as the first argument of onAdClicked and onAdShown.
     */
    private String mAdId;
    /**
     * Receives every forwarded event; it stays null until setAdInteractionListener runs.
     */
    private RewardAdInteractionListener mRewardAdInteractionListener;
    /**
     * Set only in onRewardVideoAdLoad, and it stays false after an error or after an empty or
     * disabled result.
     */
    private boolean isPrepared;

    public KSRewardVideoAd(Activity activity, String adId) {
        super(activity);
        this.mAdId = adId;
        // Long.decode accepts decimal, 0x-prefixed hex or leading-zero octal, so "0x10" gives slot
        // 16 and "010" gives 8. A non-numeric id throws NumberFormatException out of the
        // constructor before any request is made.
        KsScene ksScene = new KsScene.Builder(Long.decode(adId))
                .screenOrientation(0)
                .build();
        // The request is asynchronous, so the constructor returns before any of these callbacks
        // run.
        KsAdSDK.getLoadManager().loadRewardVideoAd(ksScene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The loader's code and message are passed on unchanged.
                if (mRewardAdInteractionListener != null) {
                    mRewardAdInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            // Left empty, because all result handling happens in onRewardVideoAdLoad.
            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                // isVideoPrepared() turns true on this callback only when a usable ad arrives.
                if (list != null && list.size() > 0) {
                    // Only the first ad is used. A null or empty list, or a disabled ad, reports a
                    // failure below.
                    KsRewardVideoAd ksRewardVideoAd = list.get(0);
                    if (ksRewardVideoAd.isAdEnable()) {
                        isPrepared = true;
                        // The listener is attached before showRewardVideoAd is called, so events
                        // from the coming playback go through these forwards.
                        ksRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                            @Override
                            public void onAdClicked() {
                                if (mRewardAdInteractionListener != null) {
                                    mRewardAdInteractionListener.onAdClicked(mAdId, 5);
                                }
                            }

                            @Override
                            public void onPageDismiss() {
                                if (mRewardAdInteractionListener != null) {
                                    mRewardAdInteractionListener.onAdClose();
                                }
                            }

                            @Override
                            public void onVideoPlayError(int i, int i1) {
                                if (mRewardAdInteractionListener != null) {
                                    // The second int becomes the message text, so the codes (3, 7)
                                    // give AdError2(3, "7").
                                    mRewardAdInteractionListener.onVideoError(new AdError2(i, i1 + ""));
                                }
                            }

                            @Override
                            public void onVideoPlayEnd() {
                                if (mRewardAdInteractionListener != null) {
                                    mRewardAdInteractionListener.onVideoComplete();
                                }
                            }

                            @Override
                            public void onVideoPlayStart() {
                                if (mRewardAdInteractionListener != null) {
                                    // The start of playback is what gets reported as the ad being
                                    // shown.
                                    mRewardAdInteractionListener.onAdShown(mAdId, 5);
                                }
                            }

                            @Override
                            public void onVideoSkipToEnd(long l) {

                            }

                            @Override
                            public void onRewardVerify() {
                                if (mRewardAdInteractionListener != null) {
                                    mRewardAdInteractionListener.onRewardVerify();
                                }
                            }

                            @Override
                            public void onExtraRewardVerify(int i) {

                            }

                            @Override
                            public void onRewardStepVerify(int i, int i1) {

                            }
                        });

                        // If the Activity is finishing, the ad is not shown. isPrepared is already
                        // true by then, so no failure is reported either.
                        if (isActivityFinishing()) {
                            return;
                        }
                        // The ad is shown as soon as it loads, with a null second argument. The
                        // cast assumes the base class's mContext is an Activity.
                        ksRewardVideoAd.showRewardVideoAd((Activity) mContext, null);
                    }
                }
                // This is reached for a null or empty list and for a disabled ad. Code -1 marks
                // this local failure, apart from the loader's own codes.
                if (!isPrepared && mRewardAdInteractionListener != null) {
                    mRewardAdInteractionListener.onAdFailed(new AdError2(-1, "no usable reward video ad"));
                }
            }
        });
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        // Throws ClassCastException for any listener that is not a RewardAdInteractionListener.
        this.mRewardAdInteractionListener = (RewardAdInteractionListener) adInteractionListener;
    }

    /**
     * Does nothing, because loading already began in the constructor.
     */
    @Override
    public void loadAd() {

    }

    /**
     * Does nothing, because the ad is shown automatically in onRewardVideoAdLoad.
     */
    @Override
    public void showRewardVideoAd(Activity activity) {

    }

    @Override
    public boolean isVideoPrepared() {
        return isPrepared;
    }


    @Override
    public void destroy() {
        super.destroy();
    }
}
