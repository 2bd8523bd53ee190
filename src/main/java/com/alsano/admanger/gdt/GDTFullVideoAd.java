/*
 * Loads a full-screen video interstitial through the ad SDK and shows it as soon as its video is
 * cached, so callers only need loadAd. Each loadAd destroys any previous UnifiedInterstitialAD and
 * creates a new one bound to the shared interstitialListener. That listener forwards receive,
 * exposure, click, close and failure events to the AdInteractionListener unless it is null or
 * isActivityFinishing() is true. showAd prefers the activity supplied through showActivityListener
 * and otherwise uses the AbsAd context cast to Activity. createVideoOption also supplies the video
 * settings for the feed and interstitial classes.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;

import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFullVideoAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import adbean.AdError2;

/**
 * 全屏视频广告，视频缓存完成后直接展示
 */
class GDTFullVideoAd extends AbsAd implements IFullVideoAd {

    /**
     * Each loadAd() releases and replaces this instance, and destroy() releases the one held last.
     */
    public UnifiedInterstitialAD interstitialAd;
    public IAd.AdInteractionListener adInteractionListener;
    public IFullVideoAd.FullVideoAdShowActivityListener showActivityListener;

    public final String adId;

    /**
     * 插屏广告加载及交互监听器
     */
    public final UnifiedInterstitialADListener interstitialListener = new UnifiedInterstitialADListener() {

        @Override
        public void onADReceive() {//广告加载成功

            if (null == adInteractionListener || isActivityFinishing()) {
                return;
            }
            adInteractionListener.onAdLoaded();
        }

        @Override
        public void onVideoCached() {
            // Showing here skips the listener and finishing checks, so the ad appears once cached
            // even when no listener is set.
            showAd();
        }

        @Override
        public void onADExposure() {//广告曝光

            if (null == adInteractionListener || isActivityFinishing()) {
                return;
            }
            adInteractionListener.onAdShown(adId, 2);
        }

        @Override
        public void onADClicked() {//广告点击

            if (null == adInteractionListener || isActivityFinishing()) {
                return;
            }
            adInteractionListener.onAdClicked(adId, 2);
        }

        @Override
        public void onADClosed() {//插屏广告关闭

            if (null == adInteractionListener || isActivityFinishing()) {
                return;
            }
            adInteractionListener.onAdClose();
        }

        @Override
        public void onNoAD(AdError adError) {//插屏广告加载失败

            if (null == adInteractionListener || isActivityFinishing()) {
                return;
            }

            adInteractionListener.onAdFailed(new AdError2(adError.getErrorCode(), adError.getErrorMsg()));
        }

        @Override
        public void onADOpened() {

        }

        @Override
        public void onADLeftApplication() {

        }

        @Override
        public void onRenderSuccess() {

        }

        @Override
        public void onRenderFail() {

        }
    };

    /***
     * 构造函数
     * @param activity
     * @param adId
     */
    public GDTFullVideoAd(Activity activity, String adId) {
        super(activity);
        this.adId = adId;
    }

    /**
     * 视频广告参数数据设置
     *
     * @return
     */
    public static VideoOption createVideoOption() {

        VideoOption.Builder builder = new VideoOption.Builder();

        //视频自动播放时静音
        builder.setAutoPlayMuted(true);

        //视频自动播放策略
        builder.setAutoPlayPolicy(1);

        //详情页视频是否静音
        builder.setDetailPageMuted(true);

        //是否启用详情页
        builder.setEnableDetailPage(true);

        // Each call builds a new VideoOption, so callers never share or mutate one instance.
        return builder.build();
    }

    @Override
    public void setFullVideoAdShowActivityListener(IFullVideoAd.FullVideoAdShowActivityListener showActivityListener) {
        this.showActivityListener = showActivityListener;
    }

    @Override
    public void destroy() {

        // The field keeps its reference after destroy.
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }

        super.destroy();
    }

    @Override
    public void loadAd() {

        // Destroying before replacing keeps at most one SDK ad alive across repeated loads.
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }

        // Needs mContext to be an Activity, which the constructor's parameter type ensures.
        interstitialAd = new UnifiedInterstitialAD((Activity) mContext, adId, interstitialListener);
        interstitialAd.setVideoOption(createVideoOption());
        /**
         * 加载全屏视频广告
         */
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        this.adInteractionListener = listener;
    }

    @Override
    public void showAd() {

        if (null != interstitialAd) {

            // An invalid ad is skipped without any callback, so the caller hears nothing.
            if (interstitialAd.isValid()) {

                // When the listener is set but returns null, the fallback branch is used.
                if (null != showActivityListener && null != showActivityListener.getCurrentActivity()) {
                    /**
                     * 展示全屏视频广告
                     */
                    interstitialAd.showFullScreenAD(showActivityListener.getCurrentActivity());
                } else {
                    interstitialAd.showFullScreenAD((Activity) mContext);
                }
            }
        }
    }

    @Override
    public void resume() {

    }
}
