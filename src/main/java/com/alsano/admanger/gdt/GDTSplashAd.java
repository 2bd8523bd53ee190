/*
 * Shows a splash ad from the ad SDK in a given container as soon as the object is built, and
 * passes the SDK's callbacks on to a SplashAdListener. The constructor both stores the listener
 * and starts fetchAndShowIn, so loadAd and resume have nothing to do. isAdClick links onADClicked
 * to onADDismissed, so a plain dismissal can be told apart from one that follows a click. Each
 * event is dropped when the listener is null or the activity is finishing.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.ISplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import adbean.AdError2;

public class GDTSplashAd extends AbsAd implements ISplashAd, SplashADListener {
    private final String mAdId;

    private final SplashAD mSplashAD;
    private SplashAdListener mAdInteractionListener;

    private boolean isAdClick;


    @Override
    public void resume() {
    }

    @Override
    public void loadAd() {
    }

    public GDTSplashAd(Activity activity, ViewGroup decorView, String adId, SplashAdListener splashAdListener) {
        super(activity);
        mAdInteractionListener = splashAdListener;
        mAdId = adId;
        // The listener and mAdId are assigned before the SDK object is built, so they are in place
        // before fetchAndShowIn starts.
        mSplashAD = new SplashAD(activity, adId, this, 0);
        mSplashAD.fetchAndShowIn(decorView);
    }

    @Override
    public void destroy() {
        super.destroy();

    }

    @Override
    public void onADDismissed() {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            // A dismissal after a click is reported as onAdTimeOver and any other as onAdSkip; the
            // flag is reset only inside this guard.
            if (isAdClick) {
                mAdInteractionListener.onAdTimeOver();
            } else {
                mAdInteractionListener.onAdSkip();
            }
            isAdClick = false;
        }
    }

    @Override
    public void onADPresent() {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            // onADPresent, not onADLoaded, is what tells the listener the ad is loaded.
            mAdInteractionListener.onAdLoaded();
        }
    }

    @Override
    public void onADClicked() {
        isAdClick = true;
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdClicked(mAdId, 3);
        }
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdTick(millisUntilFinished);
        }
    }

    @Override
    public void onADExposure() {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdShown(mAdId, 3);
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        if (mAdInteractionListener != null && !isActivityFinishing()) {
            mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

    @Override
    public void onADLoaded(long expireTimestamp) {

    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        this.mAdInteractionListener = (SplashAdListener) adInteractionListener;
    }


}
