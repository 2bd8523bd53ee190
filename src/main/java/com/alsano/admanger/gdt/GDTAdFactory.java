/*
 * Factory for the GDT platform that builds every ad type. It chooses between template and
 * self-render classes for banners and feeds from the style string.
 */
package com.alsano.admanger.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alsano.admanger.AbsAdFactory;
import com.alsano.admanger.IBannerAd;
import com.alsano.admanger.IFeedAd;
import com.alsano.admanger.IFullVideoAd;
import com.alsano.admanger.IInteractionAd;
import com.alsano.admanger.IRewardVideoAd;
import com.alsano.admanger.ISelfRenderingAd;
import com.alsano.admanger.ISplashAd;

/** * 优量汇广告平台工厂实现类 */
public class GDTAdFactory extends AbsAdFactory {

    @Override
    public ISplashAd createSplashAd(Activity activity, ViewGroup container, String adId, ISplashAd.SplashAdListener adListener) {
        return new GDTSplashAd(activity, container, adId, adListener);
    }

    @Override
    public IFullVideoAd createFullVideoAd(Activity activity, String adId) {
        return new GDTFullVideoAd(activity, adId);
    }

    @Override
    public IRewardVideoAd createRewardVideoAd(Activity activity, String adId) {
        return new GDTRewardVideoAd(activity, adId);
    }

    @Override
    public IBannerAd createBannerAd(Activity activity, String adId, int closeTime, String templateType) {
        // Only the exact string "template" selects the template banner; null or any other value,
        // "self_render" included, gives the self-render banner.
        if ("template".equals(templateType)) {
            return new GDTBannerTemplateAd(activity, adId, closeTime);
        } else {
            return new GDTBannerSelfRenderAd(activity, adId, closeTime);
        }
    }

    @Override
    public IInteractionAd createInteractionAd(Activity activity, String adId) {
        return new GDTInteractionV2Ad(activity, adId);
    }

    @Override
    public IFeedAd createFeedAd(Context activity, String adId, int width, int height, String templateType) {
        // The default here is the reverse of banners: only "self_render" selects the self-render
        // feed, which gets width but not height. Null or any other value gives the template feed.
        if ("self_render".equals(templateType)) {
            return new GDTFeedSelfRenderAd(activity, adId, width);
        } else {
            return new GDTFeedTemplateAd(activity, adId, width, height);
        }
    }

    @Override
    public ISelfRenderingAd createSelfRenderingAd(Activity activity, String adId) {
        return new GDTSelfRenderingAd(activity, adId);
    }
}
