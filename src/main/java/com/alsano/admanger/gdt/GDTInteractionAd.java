/*
 * Loads an interstitial ad through the ad SDK and leaves showing it to the caller. The
 * UnifiedInterstitialAD is created lazily by getInteractionAD on the first loadAd and reused by
 * later loads. Its listener forwards events to AdInteractionListener, guarded by a null check and
 * isActivityFinishing(), except onNoAD, which checks only for null. After a receive it attaches a
 * media listener when the ad pattern type is 2. showAd acts only when the ad is valid. It uses the
 * activity from interactionAdShowListener when that is non-null and not finishing, and otherwise
 * uses the AbsAd context.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IInteractionAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import adbean.AdError2;

import com.alsano.admanger.gdt.GDTFullVideoAd;

/**
 * 插屏广告
 */
public class GDTInteractionAd extends AbsAd implements IInteractionAd {

    /**
     * Sent with exposure and click events so the receiver knows which slot fired.
     */
    private String mAdId;
    public IAd.AdInteractionListener mAdInteractionListener;
    public IInteractionAd.InteractionAdShowActivity interactionAdShowListener;
    /**
     * Null until the first loadAd; destroy() releases it but does not clear the field.
     */
    private UnifiedInterstitialAD mInteractionAd;

    public GDTInteractionAd(Activity context, String adId) {
        super(context);
        mAdId = adId;
    }

    private UnifiedInterstitialAD getInteractionAD() {

        // Created only once, so the listener, video options and 60-second maximum duration are
        // applied a single time and shared by every later load.
        if (null == mInteractionAd) {

            mInteractionAd = new UnifiedInterstitialAD((Activity) mContext, mAdId, new UnifiedInterstitialADListener() {
                /**
                 * 广告曝光回调
                 */
                @Override
                public void onADExposure() {
                    if (null == mAdInteractionListener || isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onAdShown(mAdId, 3);
                }

                /**
                 * 广告点击回调
                 */
                @Override
                public void onADClicked() {
                    if (null == mAdInteractionListener || isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onAdClicked(mAdId, 3);
                }

                /**
                 * 插屏广告关闭回调
                 */
                @Override
                public void onADClosed() {
                    if (null == mAdInteractionListener || isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onAdClose();
                }

                /**
                 * 广告离开应用回调
                 */
                @Override
                public void onADLeftApplication() {

                }

                /**
                 * 广告数据加载成功回调，此回调后可调用show（）进行展示。
                 */
                @Override
                public void onADReceive() {

                    // Returning here also skips setupAdListener, so the media listener is attached
                    // only when a host is listening.
                    if (null == mAdInteractionListener || isActivityFinishing()) {
                        return;
                    }

                    // onAdLoaded runs before the media listener is attached, so a showAd made
                    // inside it happens before setupAdListener.
                    mAdInteractionListener.onAdLoaded();

                    // 设置视频广告的媒体监听
                    setupAdListener();
                }

                /**
                 * 广告加载失败回调
                 */
                @Override
                public void onNoAD(AdError adError) {

                    // Failures are reported even while the activity is finishing, unlike the other
                    // events here.
                    if (null != mAdInteractionListener) {
                        mAdInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
                    }
                }

                /**
                 * 广告打开全屏页面回调
                 */
                @Override
                public void onADOpened() {
                }

                @Override
                public void onVideoCached() {
                }

                /**
                 * 渲染成功后才会回调
                 */
                @Override
                public void onRenderSuccess() {

                }

                /**
                 * 渲染失败后才会回调
                 */
                @Override
                public void onRenderFail() {

                }
            });

            //视频参数配置
            VideoOption videoOption = GDTFullVideoAd.createVideoOption();
            // Applied before any loadAD call, because the ad is built here before loadAd uses it.
            mInteractionAd.setVideoOption(videoOption);

            /**最大视频时长**/
            mInteractionAd.setMaxVideoDuration(60);
        }

        // Every call after the first returns this same instance.
        return mInteractionAd;
    }

    /**
     * 为视频类型的插屏广告设置媒体监听
     */
    private void setupAdListener() {

        //广告类型为2（视频）时才设置
        if (mInteractionAd.getAdPatternType() == 2) {

            // Runs from this ad's own onADReceive, so mInteractionAd is already set.
            mInteractionAd.setMediaListener(new UnifiedInterstitialMediaListener() {

                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady(long l) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoPageOpen() {

                }

                @Override
                public void onVideoPageClose() {

                }
            });
        }
    }

    @Override
    public void destroy() {

        // Only an ad created by an earlier loadAd needs releasing.
        if (null != mInteractionAd) {
            mInteractionAd.destroy();
        }

        super.destroy();
    }

    @Override
    public void loadAd() {

        // getInteractionAD builds the ad only when the field is null, so repeated loads reuse it.
        mInteractionAd = getInteractionAD();

        // The outcome arrives through onADReceive or onNoAD.
        mInteractionAd.loadAD();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        this.mAdInteractionListener = listener;
    }

    @Override
    public void showAd() {

        // Calling this before a load finishes, or after the ad stops being valid, does nothing.
        if (mInteractionAd != null && mInteractionAd.isValid()) {

            if (null != interactionAdShowListener) {

                Activity currentActivity = interactionAdShowListener.getCurrentActivity();
                // A finishing activity is passed over in favour of the AbsAd context.
                if (null != currentActivity && !currentActivity.isFinishing()) {
                    mInteractionAd.show(currentActivity);
                } else {
                    mInteractionAd.show((Activity) mContext);
                }
            } else {
                mInteractionAd.show((Activity) mContext);
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void setInteractionAdShowActivityListener(IInteractionAd.InteractionAdShowActivity listener) {
        // Read at show time, so it may be set before or after loading.
        this.interactionAdShowListener = listener;
    }
}
