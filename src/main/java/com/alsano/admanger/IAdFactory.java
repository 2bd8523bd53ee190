package com.alsano.admanger;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/** * 广告平台工厂类 工厂方法模式 不同平台由对应的子类产出 */
public interface IAdFactory {

    /**     * 创建开屏广告     */
    ISplashAd createSplashAd(Activity activity, ViewGroup container, String adId, ISplashAd.SplashAdListener listener);

    /**     * 创建全屏视频广告     */
    IFullVideoAd createFullVideoAd(Activity activity, String adId);

    /**     * 创建激励视频广告     */
    IRewardVideoAd createRewardVideoAd(Activity activity, String adId);

    /**     * 创建Banner广告     */
    IBannerAd createBannerAd(Activity activity, String adId, int closeTime, String templateType);

    /**     * 创建插屏广告     */
    IInteractionAd createInteractionAd(Activity activity, String adId);

    /**     * 创建feed      */
    IFeedAd createFeedAd(Context context, String adId, int width, int height, String templateType);

    /**     * 创建自渲染广告      */
    ISelfRenderingAd createSelfRenderingAd(Activity activity, String adId);

}
