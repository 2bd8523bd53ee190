/*
 * Loads an interstitial ad and leaves showing it to the caller. Each loadAd destroys any previous
 * UnifiedInterstitialAD, builds a new one with its own listener, applies the shared video options
 * and starts loading. The listener forwards receive, exposure, click, close and failure events to
 * AdInteractionListener only when one is set and isActivityFinishing() is false. showAd uses the
 * activity from mInteractionAdShowActivityListener when that is non-null, and otherwise uses the
 * AbsAd context cast to Activity.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IInteractionAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import adbean.AdError2;

import com.alsano.admanger.gdt.GDTFullVideoAd;

/**
 * 插屏广告
 */
public class GDTInteractionV2Ad extends AbsAd implements IInteractionAd {

    /**
     * Null until the first loadAd; each load replaces it with a fresh instance.
     */
    private UnifiedInterstitialAD mUnifiedInterstitialAD;
    public IAd.AdInteractionListener mAdInteractionListener;
    public IInteractionAd.InteractionAdShowActivity mInteractionAdShowActivityListener;
    private final String mAdId;

    public GDTInteractionV2Ad(Activity context, String adId) {
        super(context);
        mAdId = adId;
    }

    /**
     * Releases the last instance created by loadAd, if any, before the base class is torn down.
     */
    @Override
    public void destroy() {

        if (null != mUnifiedInterstitialAD) {
            mUnifiedInterstitialAD.destroy();
        }

        super.destroy();
    }

    @Override
    public void loadAd() {

        // Destroying before replacing keeps at most one SDK ad alive across repeated loads.
        if (null != mUnifiedInterstitialAD) {
            mUnifiedInterstitialAD.destroy();
        }

        // context:上下文, mAdId:广告位id, UnifiedInterstitialADListener:广告监听器
        mUnifiedInterstitialAD = new UnifiedInterstitialAD((Activity) mContext, mAdId, new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {

                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }
                mAdInteractionListener.onAdLoaded();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onADExposure() {

                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }

                // Exposure and click both report the ad id with the same constant 2.
                mAdInteractionListener.onAdShown(mAdId, 2);
            }

            @Override
            public void onADClicked() {
                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }

                mAdInteractionListener.onAdClicked(mAdId, 2);
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {

            }

            @Override
            public void onADClosed() {

                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }
                mAdInteractionListener.onAdClose();
            }

            @Override
            public void onNoAD(AdError adError) {

                if (null == mAdInteractionListener || isActivityFinishing()) {
                    return;
                }

                mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }
        });
        // Options are set before loadAD so they apply to the ad being requested.
        VideoOption option = GDTFullVideoAd.createVideoOption();
        mUnifiedInterstitialAD.setVideoOption(option);
        mUnifiedInterstitialAD.loadAD();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        this.mAdInteractionListener = listener;
    }

    @Override
    public void showAd() {

        // Nothing to show before the first loadAd.
        if (mUnifiedInterstitialAD == null) {
            return;
        }

        // Any non-null activity from the listener is used, with no isValid() or finishing check
        // before show.
        if (null != mInteractionAdShowActivityListener && null != mInteractionAdShowActivityListener.getCurrentActivity()) {
            mUnifiedInterstitialAD.show(mInteractionAdShowActivityListener.getCurrentActivity());
        } else {
            mUnifiedInterstitialAD.show((Activity) mContext);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void setInteractionAdShowActivityListener(IInteractionAd.InteractionAdShowActivity listener) {

        // Read only in showAd, so it can be set at any time before showing.
        this.mInteractionAdShowActivityListener = listener;
    }
}
