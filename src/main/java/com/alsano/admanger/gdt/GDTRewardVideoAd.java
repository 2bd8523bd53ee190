/*
 * Wraps the ad SDK's reward video so the app's ad layer can load it, ask whether it is ready and
 * show it, with every SDK event passed on to one RewardAdInteractionListener. The caller sets the
 * listener, calls loadAd, waits for onAdLoaded or checks isVideoPrepared, and then calls
 * showRewardVideoAd. The isPrepared flag is shared between the SDK callback, which sets it, and
 * the show method, which clears it. Each event is dropped when no listener is set or the activity
 * is finishing.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import adbean.AdError2;

public class GDTRewardVideoAd extends AbsAd implements IRewardVideoAd {

    private final String mAdId;
    private final RewardVideoAD mRewardVideoAD;

    private RewardAdInteractionListener mAdInteractionListener;
    /**
     * Set only by onADLoad and cleared only by showRewardVideoAd.
     */
    private boolean isPrepared;

    @Override
    public void resume() {
    }

    public GDTRewardVideoAd(Activity context, String adId) {
        super(context);
        mAdId = adId;
        // The SDK object is created once per instance with this anonymous listener, so every event
        // for this ad id arrives here; mAdId is assigned first so the callbacks can pass it on.
        mRewardVideoAD = new RewardVideoAD(context, adId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                isPrepared = true;
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                // do nothing
            }

            @Override
            public void onADShow() {
                // Shown is reported on onADShow, not when the video is cached or on onADExpose,
                // which do nothing.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdShown(mAdId, 3);
                }
            }

            @Override
            public void onADExpose() {
                // do nothing
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onRewardVerify();
                }
            }

            @Override
            public void onADClick() {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdClicked(mAdId, 3);
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onADClose() {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdClose();
                }
            }

            @Override
            public void onError(AdError adError) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    // The SDK error is copied into the app's AdError2 by code and message, so
                    // listeners never receive the SDK's own error type.
                    mAdInteractionListener.onVideoError(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
                }
            }

        });
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public boolean isVideoPrepared() {
        return isPrepared;
    }

    @Override
    public void loadAd() {
        if (mRewardVideoAD == null)
            return;
        mRewardVideoAD.loadAD();
    }

    @Override
    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        // The cast throws ClassCastException if any other AdInteractionListener type is passed.
        this.mAdInteractionListener = (RewardAdInteractionListener) adInteractionListener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {

        if (mRewardVideoAD == null)
            return;
        mRewardVideoAD.showAD();
        // Cleared right after showAD, so isVideoPrepared reports false until another load
        // completes; showing again needs a fresh loadAd.
        isPrepared = false;
    }

}
