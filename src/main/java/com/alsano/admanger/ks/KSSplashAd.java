/*
 * Loads one splash-screen ad as soon as the object is constructed, puts the ad's view into the
 * caller's container and relays its events to the SplashAdListener given to the constructor.
 * loadAd builds the scene and requests the ad. On success, addView gets the view along with a
 * listener that forwards click, show, show-error, end and skip events, then replaces the
 * container's contents with it; only after that is onAdLoaded reported. setAdInteractionListener
 * ignores its argument, so the constructor's listener is the only receiver.
 */
package com.alsano.admanger.ks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.ISplashAd;

import adbean.AdError2;

public class KSSplashAd extends AbsAd implements ISplashAd {

    private final String mAdId;
    /**
     * The only event receiver. It may be null, in which case every forward is skipped.
     */
    private SplashAdListener mSplashAdListener;
    private final ViewGroup mContainerView;

    public KSSplashAd(Activity activity, ViewGroup containerView, String adId, SplashAdListener adListener) {
        super(activity);
        this.mAdId = adId;
        mContainerView = containerView;
        this.mSplashAdListener = adListener;
        // The request starts from the constructor, so the fields above must already be assigned.
        loadAd();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
    }

    @Override
    public void loadAd() {
        // The id is parsed by Long.decode: "0x10" gives 16, and a non-numeric id throws
        // NumberFormatException.
        KsScene ksScene = new KsScene.Builder(Long.decode(mAdId))
                .needShowMiniWindow(true)
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(ksScene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int i, String s) {
                if (mSplashAdListener != null) {
                    mSplashAdListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onRequestResult(int i) {
            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                // The view is attached before onAdLoaded fires, so the ad is already in the
                // container when the listener hears of the load, unless the Activity was
                // finishing.
                addView(ksSplashScreenAd);
                if (mSplashAdListener == null) {
                    return;
                }
                mSplashAdListener.onAdLoaded();
            }
        });
    }


    private void addView(KsSplashScreenAd ksSplashScreenAd) {
        // The interaction listener is handed over when the view is created, so this view's events
        // reach the forwards below.
        View view = ksSplashScreenAd.getView(mContext, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (mSplashAdListener != null) {
                    mSplashAdListener.onAdClicked(mAdId, 5);
                }
            }

            @Override
            public void onAdShowError(int i, String s) {
                if (mSplashAdListener != null) {
                    mSplashAdListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onAdShowStart() {
                if (mSplashAdListener != null) {
                    mSplashAdListener.onAdShown(mAdId, 5);
                }
            }

            @Override
            public void onAdShowEnd() {
                if (mSplashAdListener != null) {
                    // The normal end of display is reported as time over, separately from the skip
                    // event below.
                    mSplashAdListener.onAdTimeOver();
                }
            }

            @Override
            public void onSkippedAd() {
                if (mSplashAdListener != null) {
                    mSplashAdListener.onAdSkip();
                }
            }

            @Override
            public void onDownloadTipsDialogShow() {
            }

            @Override
            public void onDownloadTipsDialogDismiss() {
            }

            @Override
            public void onDownloadTipsDialogCancel() {
            }
        });

        // If the Activity is finishing, the view is never attached, but onAdLoaded still fires
        // afterwards.
        if (isActivityFinishing()) {
            return;
        }

        // The container is cleared first, so only this ad view shows, and the view fills the
        // container in both directions.
        mContainerView.removeAllViews();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mContainerView.addView(view);
    }

    @Override
    public void destroy() {
        super.destroy();
    }

}
