/*
 * Wraps a mediated splash ad: the constructor stores the caller's listener and container, creates
 * a GMSplashAd for the code id, attaches the forwarding listener and starts loading at once.
 * loadAd builds a 1080x1920 slot with an AD_TIME_OUT timeout and Pangle request info read from the
 * AdConfig singleton. On a successful load the ad is shown in the container before onAdLoaded is
 * reported. Show-time SDK events reach the SplashAdListener only while it is set and the activity
 * is not finishing, and both dismissal and load timeout arrive as onAdTimeOver.
 */
package com.alsano.admanger.meidation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ads.AdConfig;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.ISplashAd;

import adbean.AdError2;

/**
 * 穿山甲聚合adn 开屏广告
 */
public class MediationSplashAd extends AbsAd implements ISplashAd {
    /**
     * Load timeout handed to the slot builder in loadAd.
     */
    private static final int AD_TIME_OUT = 5000;

    private final ViewGroup mContainerView;

    private final GMSplashAd mSplashAd;

    /**
     * Not final because setAdInteractionListener can replace it after construction; every callback
     * reads the field when it fires, so a replacement receives later events.
     */
    private ISplashAd.SplashAdListener mAdInteractionListener;

    public MediationSplashAd(Activity activity,
                             ViewGroup container,
                             String codeId,
                             ISplashAd.SplashAdListener adInteractionListener) {
        super(activity);

        mAdInteractionListener = adInteractionListener;
        mContainerView = container;

        mSplashAd = new GMSplashAd(activity, codeId);
        // mSplashAdListener is a field initializer, so it is already assigned here, because Java
        // runs field initializers right after super() and before the rest of this body.
        mSplashAd.setAdSplashListener(mSplashAdListener);
        // Loading begins as soon as the object is built, so callers need no separate loadAd call.
        loadAd();
    }

    /**
     * Relays SDK show-time events to the caller. Clicks and shows also pass the network rit id and
     * the platform id run through AdSourceMapper.map.
     */
    public GMSplashAdListener mSplashAdListener = new GMSplashAdListener() {
        @Override
        public void onAdClicked() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onAdClicked(mSplashAd.getAdNetworkRitId(),
                        AdSourceMapper.map(mSplashAd.getAdNetworkPlatformId()));
            }
        }

        @Override
        public void onAdDismiss() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onAdTimeOver();
            }
        }

        @Override
        public void onAdShow() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onAdShown(mSplashAd.getAdNetworkRitId(),
                        AdSourceMapper.map(mSplashAd.getAdNetworkPlatformId()));
            }
        }

        @Override
        public void onAdShowFail(@NonNull AdError adError) {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                // Show failures become an AdError2 with the same code and message, the same shape
                // used for load failures below.
                mAdInteractionListener.onAdFailed(new AdError2(adError.code, adError.message));
            }
        }

        @Override
        public void onAdSkip() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onAdSkip();
            }
        }
    };

    private void showAd() {
        // With a null container nothing is shown, although loading and onAdLoaded still happen.
        if (mSplashAd != null && mContainerView != null) {
            mSplashAd.showAd(mContainerView);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void loadAd() {
        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080, 1920)
                .setMuted(false)
                .setSplashPreLoad(true)
                .setTimeOut(AD_TIME_OUT)
                .setSplashButtonType(2)
                .setDownloadType(1)
                .build();
        PangleNetworkRequestInfo pangleNetworkRequestInfo =
                new PangleNetworkRequestInfo(AdConfig.getInstance().getAppId(), AdConfig.getInstance().getAppName());
        mSplashAd.loadAd(gmAdSlotSplash, pangleNetworkRequestInfo, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Load callbacks check only for a null listener, unlike the show callbacks above,
                // which also skip a finishing activity.
                if (mAdInteractionListener == null) return;
                mAdInteractionListener.onAdFailed(new AdError2(adError.code, adError.message));
            }

            @Override
            public void onSplashAdLoadSuccess() {
                // Showing comes before the listener check, so the ad is placed in the container
                // even when no listener is set.
                showAd();

                if (mAdInteractionListener == null) return;
                mAdInteractionListener.onAdLoaded();
            }

            @Override
            public void onAdLoadTimeout() {
                if (mAdInteractionListener == null) return;
                mAdInteractionListener.onAdTimeOver();
            }
        });
    }

    @Override
    public void destroy() {
        if (mSplashAd == null) return;
        // Releases the SDK ad before the base class teardown.
        mSplashAd.destroy();
        super.destroy();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        // The cast needs a SplashAdListener; any other AdInteractionListener throws
        // ClassCastException here.
        mAdInteractionListener = (ISplashAd.SplashAdListener) adInteractionListener;
    }
}
