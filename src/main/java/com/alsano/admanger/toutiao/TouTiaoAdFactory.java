/*
 * Maps each ad kind requested through AbsAdFactory to a TouTiao implementation and passes the
 * caller's arguments straight to its constructor.
 */
package com.alsano.admanger.toutiao;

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

public class TouTiaoAdFactory extends AbsAdFactory {

    @Override
    public ISplashAd createSplashAd(Activity context, ViewGroup group, String codeId, ISplashAd.SplashAdListener adInteractionListener) {
        return new TouTiaoSplashAd(context, group, codeId, adInteractionListener);
    }

    @Override
    public IFullVideoAd createFullVideoAd(Activity activity, String codeId) {
        return new TouTiaoFullVideoAd(activity, codeId);
    }

    @Override
    public IRewardVideoAd createRewardVideoAd(Activity activity, String codeId) {
        return new TouTiaoRewardVideoAd(activity, codeId);
    }

    /**
     * Only the exact string "template" selects the template banner. Any other value, null
     * included, gives the self-rendered banner, because equals is called on the literal.
     */
    @Override
    public IBannerAd createBannerAd(Activity activity, String adCodeId, int mSlideIntervalTime, String type) {
        if ("template".equals(type)) {
            return new TouTiaoBannerTemplateAd(activity, adCodeId, mSlideIntervalTime);
        }
        return new TouTiaoBannerSelfRenderAd(activity, adCodeId, mSlideIntervalTime);
    }

    @Override
    public IInteractionAd createInteractionAd(Activity activity, String adCodeId) {
        return new TouTiaoInteractionV2Ad(activity, adCodeId);
    }

    @Override
    public IFeedAd createFeedAd(Context context, String adCodeId, int feedWidth, int feedHeight, String type) {
        // The same "template" rule as for banners. Only the template feed uses feedHeight; the
        // self-rendered feed receives just the width.
        if ("template".equals(type)) {
            return new TouTiaoFeedTemplateAd(context, adCodeId, feedWidth, feedHeight);
        }
        return new TouTiaoFeedSelfRenderAd(context, adCodeId, feedWidth);
    }

    @Override
    public ISelfRenderingAd createSelfRenderingAd(Activity activity, String codeId) {
        // Self-rendering ads always use TouTiaoRenderingAd, with no type switch.
        return new TouTiaoRenderingAd(activity, codeId);
    }

}
