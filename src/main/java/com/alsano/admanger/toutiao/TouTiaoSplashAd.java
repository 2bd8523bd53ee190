/*
 * Loads and displays a splash ad through the bytedance ad SDK as soon as the object is
 * constructed, and relays the SDK's events to a SplashAdListener. The constructor stores the
 * container, ad id and listener, then requests the ad. The SDK's load callback swaps the returned
 * splash view into the container and attaches an interaction listener that forwards click, show,
 * skip and time-over events to the same listener. Each relay is dropped when no listener is set or
 * the activity is finishing. The listener can be replaced later, and every callback reads the
 * field at the moment it fires.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.ISplashAd;

import app.ads.AdSdkManager;
import adbean.AdError2;

public class TouTiaoSplashAd extends AbsAd implements ISplashAd {

    /**
     * Passed to loadSplashAd as the load timeout that governs the onTimeout callback.
     */
    private static final int AD_TIME_OUT = 3000;

    private SplashAdListener mAdInteractionListener;

    private final ViewGroup mContainerView;

    private final TTAdNative mTTAdNative;

    private final String mAdId;

    /**
     * Fields are assigned before loadAd(adId) because the SDK callbacks read
     * mAdInteractionListener, mContainerView and mAdId.
     */
    public TouTiaoSplashAd(Activity activity, ViewGroup containerView, String adId, SplashAdListener listener) {
        super(activity);
        mAdInteractionListener = listener;
        mContainerView = containerView;
        mTTAdNative = AdSdkManager.getAdManager().createAdNative(activity);
        mAdId = adId;
        loadAd(adId);
    }

    /**
     * Loading is already started by the constructor, so this public entry point has no work to do.
     */
    @Override
    public void loadAd() {
        // do nothing
    }

    private void loadAd(String adId) {
        // Requests a 1080x1920 image with deep links enabled for the given code id.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            @MainThread
            public void onError(int errorCode, String errorMsg) {
                // Guard shared by all callbacks: with no listener or a finishing activity, the
                // event is dropped.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(errorCode, errorMsg));
                }
            }

            @Override
            @MainThread
            public void onTimeout() {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onTimeout();
                }
            }

            @Override
            @MainThread
            public void onSplashAdLoad(TTSplashAd ad) {
                // A null ad ends here without onAdLoaded or onAdFailed, so the caller hears
                // nothing.
                if (ad == null) {
                    return;
                }
                View splashView = ad.getSplashView();
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        if (mAdInteractionListener != null && !isActivityFinishing()) {
                            // The ad id and the fixed 1 are forwarded unchanged, and onAdShown
                            // below passes the same pair.
                            mAdInteractionListener.onAdClicked(mAdId, 1);
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (mAdInteractionListener != null && !isActivityFinishing()) {
                            mAdInteractionListener.onAdShown(mAdId, 1);
                        }
                    }

                    @Override
                    public void onAdSkip() {
                        if (mAdInteractionListener != null && !isActivityFinishing()) {
                            mAdInteractionListener.onAdSkip();
                        }
                    }

                    @Override
                    public void onAdTimeOver() {
                        if (mAdInteractionListener != null && !isActivityFinishing()) {
                            mAdInteractionListener.onAdTimeOver();
                        }
                    }

                });
                // removeAllViews leaves the splash as the container's only child; with a null
                // container the view is never attached, yet onAdLoaded still fires.
                if (mContainerView != null) {
                    mContainerView.removeAllViews();
                    mContainerView.addView(splashView);
                }
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();
                }
            }
        }, AD_TIME_OUT );
    }

    @Override
    public void resume() {
        // do nothing
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        // Any listener that is not a SplashAdListener makes this cast throw ClassCastException.
        this.mAdInteractionListener = (SplashAdListener) adInteractionListener;
    }
}
