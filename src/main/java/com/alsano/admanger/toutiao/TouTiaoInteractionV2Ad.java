/*
 * Loads a full-screen video ad through the ad SDK and shows it as an interstitial, reporting load,
 * failure, show, click and close to an IAd.AdInteractionListener. loadAd builds a vertical slot
 * sized from the screen width, stores the loaded ad in mTtFullScreenVideoAd and attaches its
 * interaction callbacks. onAdLoaded is sent only once the SDK reports the video cached. showAd
 * then plays the stored ad in the activity supplied by the InteractionAdShowActivity listener, so
 * both listeners should be set before loading and showing.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IInteractionAd;

import app.reflect.DensityUtil;
import adbean.AdError2;

/**
 * (新)头条插屏广告
 */

public class TouTiaoInteractionV2Ad extends AbsAd implements IInteractionAd {
    private final String mAdId;
    private final TTAdNative mTtAdNative;
    /**
     * Null until the SDK's load callback fires; showAd does nothing while it is null.
     */
    private TTFullScreenVideoAd mTtFullScreenVideoAd;
    /**
     * Supplies the activity to show in; showAd dereferences it whenever an ad is loaded, so it
     * must be set by then.
     */
    public InteractionAdShowActivity mInteractionAdShowActivityListener;
    public IAd.AdInteractionListener mAdInteractionListener;

    public TouTiaoInteractionV2Ad(Activity mContext, String mAdId) {
        super(mContext);
        this.mAdId = mAdId;
        mTtAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
    }


    @Override
    public void loadAd() {
        // The target width is the screen width less 70dp, then passed through
        // DensityUtil.px2dp before it goes to the slot.
        int adWidth = DensityUtil.getScreenWidth(mContext)- DensityUtil.dp2px(mContext,70);
        adWidth = DensityUtil.px2dp(mContext,adWidth);
        // Integer division runs before the multiply, so the height is a multiple of 16: a width of
        // 290 gives 290 / 9 = 32, times 16 = 512, slightly under the exact 16:9 height of 515.
        int adHeight = adWidth / 9 * 16;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdId)
                .setExpressViewAcceptedSize(adWidth,adHeight)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();
        mTtAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The listener field is read when the callback fires, so a listener set after
                // loadAd but before the SDK answers still hears it; with no listener, or a
                // finishing activity, the failure is dropped.
                if (mAdInteractionListener != null) {
                    if (isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Kept as soon as the material loads, so showAd can use it from here even though
                // onAdLoaded has not been sent yet.
                mTtFullScreenVideoAd = ttFullScreenVideoAd;
                mTtFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        if (mAdInteractionListener != null) {
                            // Unlike the click and close callbacks, the show is reported without
                            // checking whether the activity is finishing.
                            mAdInteractionListener.onAdShown(mAdId, 1);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (mAdInteractionListener != null) {
                            if (isActivityFinishing()) {
                                return;
                            }
                            mAdInteractionListener.onAdClicked(mAdId, 1);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (mAdInteractionListener != null) {
                            if (isActivityFinishing()) {
                                return;
                            }
                            mAdInteractionListener.onAdClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {
                        // The ad stays on screen after a skip; onAdClose reports its close.
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // Ready is signalled here rather than in onFullScreenVideoAdLoad, so a caller that
                // waits for onAdLoaded shows a video already cached locally.
                if (mAdInteractionListener != null) {
                    if (isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });

    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener mAdInteractionListener) {
        this.mAdInteractionListener = mAdInteractionListener;
    }

    @Override
    public void setInteractionAdShowActivityListener(InteractionAdShowActivity mInteractionAdShowActivityListener) {
        this.mInteractionAdShowActivityListener = mInteractionAdShowActivityListener;
    }

    @Override
    public void showAd() {
        if (mTtFullScreenVideoAd != null) {
            // Plays in whichever activity the show listener returns at this moment, not in the
            // activity passed to the constructor.
            mTtFullScreenVideoAd.showFullScreenVideoAd(mInteractionAdShowActivityListener.getCurrentActivity());
        }
    }

    @Override
    public void destroy() {
        super.destroy();

    }

    @Override
    public void resume() {
    }

}
