/*
 * Default IAdFactory in which every create method returns null. A platform factory overrides only
 * the ad types it offers, and callers get null for the rest; BeiziAdFactory, for example,
 * overrides only createSplashAd.
 */
package com.alsano.admanger;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/** * 广告平台工厂实现类 */
public class AbsAdFactory implements IAdFactory {

    @Override
    public ISplashAd createSplashAd(Activity activity, ViewGroup container, String adId, ISplashAd.SplashAdListener adListener) {
        // Null means this platform has no such ad, so callers must check the result before use.
        return null;
    }

    @Override
    public IFullVideoAd createFullVideoAd(Activity activity, String adId) {
        return null;
    }

    @Override
    public IRewardVideoAd createRewardVideoAd(Activity activity, String adId) {
        return null;
    }

    @Override
    public IBannerAd createBannerAd(Activity activity, String adId, int closeTime, String adStyle) {
        return null;
    }

    @Override
    public IInteractionAd createInteractionAd(Activity activity, String adId) {
        return null;
    }

    @Override
    public IFeedAd createFeedAd(Context context, String adId, int width, int height, String adStyle) {
        return null;
    }

    @Override
    public ISelfRenderingAd createSelfRenderingAd(Activity activity, String adId) {
        return null;
    }
}
