/*
 * Maps each ad kind requested through AbsAdFactory to its mediation-backed class, creating a new
 * object on every call. Most methods pass their arguments straight through. The banner method is
 * the only one that chooses between two classes, and the feed method drops its last argument.
 */
package com.alsano.admanger.meidation;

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

public class MediationAdFactory extends AbsAdFactory {
    @Override
    public ISplashAd createSplashAd(Activity activity, ViewGroup containerView, String adId, ISplashAd.SplashAdListener adListener) {
        return new MediationSplashAd(activity, containerView, adId, adListener);
    }

    @Override
    public IFullVideoAd createFullVideoAd(Activity activity, String adId) {
        return new MediationFullVideoAd(activity, adId);
    }

    @Override
    public IRewardVideoAd createRewardVideoAd(Activity activity, String adId) {
        return new MediationRewardVideoAd(activity, adId);
    }

    @Override
    public IInteractionAd createInteractionAd(Activity activity, String adId) {
        return new MediationInteractionAd(activity, adId);
    }

    @Override
    public IBannerAd createBannerAd(Activity activity, String adId, int width, String template) {
        // Only the exact, case-sensitive string "template" selects the template banner, which uses
        // width. Null or any other value gives the self-rendered banner, which takes no width.
        if ("template".equals(template)) {
            return new MediationBannerTemplateAd(activity, adId, width);
        }

        return new MediationBannerSelfRenderAd(activity, adId);
    }

    @Override
    public IFeedAd createFeedAd(Context context, String adId, int width, int i, String department) {
        // department is not passed on, while width and i go through unchanged.
        return new MediationFeedAd(context, adId, width, i);
    }

    @Override
    public ISelfRenderingAd createSelfRenderingAd(Activity activity, String adId) {
        return new MediationRenderingAd(activity, adId);
    }

}
