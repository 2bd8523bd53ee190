/*
 * Loads one template feed ad from KsAdSDK for use as a banner and lets the SDK build its view.
 * loadAd stores the first returned ad, attaches a click and show forwarder, then reports
 * onAdLoaded. getBannerView asks that stored ad for its view, so it should only be called after
 * onAdLoaded. Callbacks are skipped while no listener is set or while the activity is finishing.
 */
package com.alsano.admanger.ks;

import android.app.Activity;
import android.view.View;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IBannerAd;

import java.util.List;

import adbean.AdError2;

import app.reflect.DensityUtil;

public class KSBannerTemplateAd extends AbsAd implements IBannerAd {
    private IAd.AdInteractionListener mAdInteractionListener;
    private final String mAdId;
    /**
     * Null until a load returns at least one ad; replaced on each successful load.
     */
    private KsFeedAd mKsFeedAd;

    public KSBannerTemplateAd(Activity activity, String adId, int width) {
        super(activity);
        mAdId = adId;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public View getBannerView() {
        // Asks the SDK for the view on each call rather than caching it.
        return mKsFeedAd.getFeedView(mContext);
    }

    @Override
    public void loadAd() {
        int adNum = 1;
        // Long.decode parses the id as decimal, hex or octal; the requested height is 20dp
        // converted to pixels for this context's density.
        KsScene scene = new KsScene.Builder(Long.decode(mAdId))
                .height(DensityUtil.dp2px(mContext, 20.0F))
                .adNum(adNum)//一次拉取1条广告
                .build();
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                if (mAdInteractionListener != null) {
                    mAdInteractionListener.onAdFailed(new AdError2(i, s));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                // A null or empty list reports nothing to the listener, unlike onError.
                if (list != null && list.size() > 0) {
                    mKsFeedAd = list.get(0);
                    mKsFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            // Clicks and shows are forwarded with the ad id and the fixed value 5,
                            // but not once the activity is finishing.
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                mAdInteractionListener.onAdClicked(mAdId, 5);
                            }
                        }

                        @Override
                        public void onAdShow() {
                            if (mAdInteractionListener != null && !isActivityFinishing()) {
                                mAdInteractionListener.onAdShown(mAdId, 5);
                            }
                        }

                        @Override
                        public void onDislikeClicked() {

                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    });
                    // onAdLoaded follows storing the ad and attaching its forwarder, so
                    // getBannerView is ready when the listener hears it.
                    if (mAdInteractionListener != null && !isActivityFinishing()) {
                        mAdInteractionListener.onAdLoaded();
                    }
                }
            }
        });
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        mAdInteractionListener = adInteractionListener;
    }
}
