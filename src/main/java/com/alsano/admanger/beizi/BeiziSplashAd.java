/*
 * Splash ad backed by the Beizi SDK's SplashAd, which is built in the constructor; the empty
 * loadAd() adds nothing. SDK callbacks are forwarded to a SplashAdListener that
 * setAdInteractionListener can swap later. Shown, failed, closed and clicked events are dropped
 * once the activity is finishing or the ad is destroyed. An SDK close is reported as onAdTimeOver,
 * and ticks are ignored.
 */
package com.alsano.admanger.beizi;

import android.app.Activity;
import android.view.ViewGroup;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.ISplashAd;

import adbean.AdError2;

class BeiziSplashAd extends AbsAd implements ISplashAd {
    /**
     * Passed as the SDK SplashAd's last constructor argument.
     */
    public static final int TIMEOUT_MS = 5000;
    /**
     * 开屏广告逻辑
     */
    public SplashAd mSplashAd;
    public ISplashAd.SplashAdListener mListener;

    public BeiziSplashAd(Activity activity, ViewGroup container, String adId, final SplashAdListener listener) {
        super(activity);
        mListener = listener;
        // Callbacks read the listener through getListener() each time, so a listener set after
        // construction still receives them.
        mSplashAd = new SplashAd(activity, container, null, adId, new AdListener() {
            @Override
            public void onAdShown() {
                if (getListener() != null && !isShownFinishing()) {
                    // Every splash callback passes -1 as the ad type, with the ad id as the custom
                    // id.
                    getListener().onAdShown(adId, -1);
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                if (getListener() != null && !isFailedFinishing()) {
                    getListener().onAdFailed(new AdError2(i, "加载异常"));
                }
            }

            @Override
            public void onAdClosed() {
                if (getListener() != null && !isClosedFinishing()) {
                    // The SDK's close event is reported as countdown over, never as onAdClose.
                    getListener().onAdTimeOver();
                }
            }

            @Override
            public void onAdLoaded() {
                // Unlike the other events, loaded is forwarded even while the activity is
                // finishing.
                if (getListener() == null) {
                    return;
                }
                getListener().onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                if (getListener() != null && !isClickedFinishing()) {
                    getListener().onAdClicked(adId, -1);
                }
            }

            @Override
            public void onAdTick(long l) {

            }
        }, TIMEOUT_MS);
        loadAd();
    }

    @Override
    public void loadAd() {

    }


    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        // A listener that is not a SplashAdListener makes this cast throw ClassCastException.
        mListener = (SplashAdListener) adInteractionListener;
    }

    public SplashAdListener getListener() {
        return mListener;
    }

    /**
     * All four event checks below use the same isActivityFinishing() test.
     */
    private boolean isShownFinishing() {
        return isActivityFinishing();
    }

    private boolean isFailedFinishing() {
        return isActivityFinishing();
    }

    private boolean isClosedFinishing() {
        return isActivityFinishing();
    }

    private boolean isClickedFinishing() {
        return isActivityFinishing();
    }

}
