/*
 * Wraps a mediation SDK banner behind IBannerAd. loadAd waits for the SDK's configuration if it
 * isn't ready yet, then loadBannerAd builds a fresh GMBannerAd sized to the screen width and
 * requests it. On success the SDK's banner view is cached in mBannerView for getBannerView. Load,
 * show, click, close and failure events go to the single AdInteractionListener only while one is
 * set and isActivityFinishing() is false. destroy unregisters the config callback, detaches the
 * view from its parent and releases the SDK ad, so it belongs at the end of the object's use.
 */
package com.alsano.admanger.meidation;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.reflect.DensityUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IBannerAd;

public class MediationBannerTemplateAd extends AbsAd implements IBannerAd {

    private GMBannerAd mBannerAd;
    private View mBannerView;
    private final String mAdId;
    private final int mSlideIntervalTime;
    private IAd.AdInteractionListener mAdInteractionListener;
    /**
     * Registered by loadAdWithCallback when the configuration is not yet loaded; if the activity
     * is finishing by the time it fires, no banner is created.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //config配置拉取完成，再进行加载
            if (isActivityFinishing()) {
                return;
            }
            loadBannerAd();
        }
    };


    /**
     * The context is later cast to Activity when the ad is built, so a non-Activity context would
     * throw ClassCastException; slideIntervalTime is passed unchanged as the slot's refresh time
     * on every load.
     */
    public MediationBannerTemplateAd(Activity context, String adId, int slideIntervalTime) {
        super(context);
        this.mAdId = adId;
        this.mSlideIntervalTime = slideIntervalTime;
    }

    /**
     * Shared by every GMBannerAd that loadBannerAd creates; show and click report the network rit
     * id plus the platform id converted by AdSourceMapper.map.
     */
    public GMBannerAdListener mBannerAdListener = new GMBannerAdListener() {

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdClosed() {
            if (null != mAdInteractionListener && !isActivityFinishing()) {
                mAdInteractionListener.onAdClose();
            }
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdClicked() {
            if (null != mAdInteractionListener && !isActivityFinishing()) {
                mAdInteractionListener.onAdClicked(mBannerAd.getAdNetworkRitId(),
                        AdSourceMapper.map(mBannerAd.getAdNetworkPlatformId()));
            }
        }

        @Override
        public void onAdShow() {
            if (null != mAdInteractionListener && !isActivityFinishing()) {
                mAdInteractionListener.onAdShown(mBannerAd.getAdNetworkRitId(),
                        AdSourceMapper.map(mBannerAd.getAdNetworkPlatformId()));
            }
        }

        @Override
        public void onAdShowFail(@NonNull AdError adError) {
            if (null != mAdInteractionListener && !isActivityFinishing()) {
                mAdInteractionListener.onAdFailed(new adbean.AdError2(adError.code, adError.message));
            }
        }
    };

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // Only one listener is held, so a later call replaces the earlier one.
        this.mAdInteractionListener = listener;
    }

    private void loadAdWithCallback() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            //配置已经完成拉取，则直接进行加载
            loadBannerAd();
        } else {
            //配置未拉取完成，则注册配置完成回调，在回调中进行加载
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    private void loadBannerAd() {
        // Each reload releases the previous SDK ad before replacing it, so one GMBannerAd at most
        // is alive per instance.
        if (null != mBannerAd) {
            mBannerAd.destroy();
        }
        mBannerAd = new GMBannerAd((Activity) mContext, mAdId);
        mBannerAd.setAdBannerListener(mBannerAdListener);
        int width = DensityUtil.getScreenWidth(mContext);
        // The height keeps a 6.4:1 width-to-height ratio: on a 1080 px wide screen, 1080 / 6.4 =
        // 168.75, rounded to 169 px, and both sizes are then converted to dp for the slot.
        final int height = Math.round(width / 6.4f);
        int adHeight = DensityUtil.px2dp(mContext, height);
        GMAdSlotBanner adSlotBanner = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(DensityUtil.px2dp(mContext, width), adHeight)
                .setRefreshTime(mSlideIntervalTime)
                .setAllowShowCloseBtn(true)//关闭按钮
                .build();

        //请求广告，调用 Banner广告加载接口
        mBannerAd.loadAd(adSlotBanner, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                // destroy sets mBannerAd to null, so a load that completes afterwards leaves
                // mBannerView untouched.
                if (null != mBannerAd) {
                    mBannerView = mBannerAd.getBannerView();
                }
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new adbean.AdError2(adError.code, adError.message));
                }
            }
        });
    }

    @Override
    public View getBannerView() {
        // Null until a load succeeds, and null again once destroy has removed an attached view.
        return mBannerView;
    }

    @Override
    public void loadAd() {
        loadAdWithCallback();
    }

    @Override
    public void destroy() {
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        // The view is detached from its parent before the SDK ad is destroyed, and mBannerView is
        // cleared only when it had a parent.
        if ((null != mBannerView && null != mBannerView.getParent())) {
            ((ViewGroup) mBannerView.getParent()).removeView(mBannerView);
            mBannerView = null;
        }
        if (null != mBannerAd) {
            mBannerAd.destroy();
            mBannerAd = null;
        }
        super.destroy();
    }

    @Override
    public void resume() {

    }


}
