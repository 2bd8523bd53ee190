/*
 * Maps each ad kind requested through AbsAdFactory to a concrete KS implementation, passing the
 * caller's activity or context, ad id and sizes straight through. Banner and feed requests choose
 * between a template variant and a self-rendered variant by style; each other creator has a single
 * implementation.
 */
package com.alsano.admanger.ks;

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

public class KSAdFactory extends AbsAdFactory {
    @Override
    public ISplashAd createSplashAd(Activity activity, ViewGroup viewGroup, String adId, ISplashAd.SplashAdListener splashAdListener) {
        return new KSSplashAd(activity, viewGroup, adId, splashAdListener);
    }

    @Override
    public IFullVideoAd createFullVideoAd(Activity activity, String adId) {
        return new KSFullVideoAd(activity, adId);
    }

    @Override
    public IRewardVideoAd createRewardVideoAd(Activity activity, String adId) {
        return new KSRewardVideoAd(activity, adId);
    }

    @Override
    public IBannerAd createBannerAd(Activity activity, String adId, int width, String style) {
        // Only the exact string "template" picks the template banner; null, any other value or a
        // different letter case falls back to the self-rendered banner.
        if ("template".equals(style)) {
            return new KSBannerTemplateAd(activity, adId, width);
        } else {
            return new KSBannerSelfRenderAd(activity, adId, width);
        }
    }

    @Override
    public IInteractionAd createInteractionAd(Activity activity, String adId) {
        return new KSInteractionAd(activity, adId);
    }

    @Override
    public IFeedAd createFeedAd(Context context, String adId, int width, int height, String style) {
        // Feed ads use the same style rule as banners; the height is passed only to the template
        // feed ad, and the self-rendered one receives just the width.
        if ("template".equals(style)) {
            return new KSFeedTemplateAd(context, adId, width, height);
        } else {
            return new KSFeedSelfRenderAd(context, adId, width);
        }
    }

    @Override
    public ISelfRenderingAd createSelfRenderingAd(Activity activity, String adId) {
        return new KSRenderingAd(activity, adId);
    }
}
