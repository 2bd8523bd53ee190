/*
 * Loads one interstitial through KsAdSDK's load manager and shows it later in an Activity. loadAd
 * builds a KsScene from the numeric ad id and keeps the first ad of a successful load in
 * mInterstitialAd. It then routes that ad's click, show and close events to the caller's
 * AdInteractionListener and reports onAdLoaded. showAd plays the stored ad, and destroy drops it,
 * so showAd does nothing until the next successful load. Both listeners are read only when a
 * callback or showAd runs, so they can be set before or after loadAd.
 */
package com.alsano.admanger.ks;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IInteractionAd;

import java.util.List;

import adbean.AdError2;

/**
 * Interstitial: loadAd() fetches one ad and reports onAdLoaded; the caller then calls showAd().
 */
public class KSInteractionAd extends AbsAd implements IInteractionAd {
    private IAd.AdInteractionListener mAdInteractionListener;
    private IInteractionAd.InteractionAdShowActivity mShowActivityListener;
    private final String mAdId;
    private KsInterstitialAd mInterstitialAd;

    public KSInteractionAd(Activity activity, String adId) {
        super(activity);
        mAdId = adId;
    }

    @Override
    public void loadAd() {
        // Long.decode also reads 0x hex and leading-zero octal, so an id written "0123" becomes
        // 83. A non-numeric id throws NumberFormatException before any request is made.
        KsScene scene = new KsScene.Builder(Long.decode(mAdId)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String s) {
                // The SDK's code and message go out as AdError2. They are dropped while no
                // listener is set or isActivityFinishing() is true.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onRequestResult(int count) {
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                // A null or empty result returns with no callback at all, so the caller hears
                // neither onAdLoaded nor onAdFailed.
                if (list == null || list.isEmpty()) {
                    return;
                }
                mInterstitialAd = list.get(0);
                mInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        if (mAdInteractionListener != null && !isActivityFinishing()) {
                            // 5 is the ad type AdSourceMapper returns for network id 7, and it is
                            // sent with the ad id on clicks and shows.
                            mAdInteractionListener.onAdClicked(mAdId, 5);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        if (mAdInteractionListener != null && !isActivityFinishing()) {
                            mAdInteractionListener.onAdShown(mAdId, 5);
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        if (mAdInteractionListener != null && !isActivityFinishing()) {
                            mAdInteractionListener.onAdClose();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                    }

                    @Override
                    public void onVideoPlayError(int code, int extra) {
                    }

                    @Override
                    public void onVideoPlayEnd() {
                    }

                    @Override
                    public void onVideoPlayStart() {
                    }

                    @Override
                    public void onSkippedAd() {
                    }
                });
                // onAdLoaded comes after the interaction listener is attached, so a showAd called
                // from inside it still reports show and close events.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void showAd() {
        if (mInterstitialAd == null) {
            return;
        }
        // The provider's current activity is preferred. A missing or finishing one falls back to
        // mContext cast to Activity.
        Activity activity = mShowActivityListener != null ? mShowActivityListener.getCurrentActivity() : null;
        if (activity == null || activity.isFinishing()) {
            activity = (Activity) mContext;
        }
        if (activity != null) {
            mInterstitialAd.showInterstitialAd(activity, null);
        }
    }

    @Override
    public void setInteractionAdShowActivityListener(IInteractionAd.InteractionAdShowActivity listener) {
        mShowActivityListener = listener;
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        mAdInteractionListener = listener;
    }

    @Override
    public void destroy() {
        mInterstitialAd = null;
        super.destroy();
    }

    @Override
    public void resume() {
    }
}
