/*
 * Wraps a mediation SDK full-screen video ad behind IFullVideoAd and shows it as soon as it
 * finishes loading. loadAd either calls loadInteractionAd at once or registers configCallback to
 * call it when the SDK's configuration arrives. loadInteractionAd replaces any earlier
 * GMFullVideoAd and starts a request. A successful load notifies the AdInteractionListener and
 * calls showAd, which displays the ad on the activity from showActivityListener, falling back to
 * the constructor context. fullVideoAdListener relays show, click, close and failure events while
 * a listener is set and isActivityFinishing() is false; destroy unregisters the callback and
 * releases the SDK ad.
 */
package com.alsano.admanger.meidation;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IFullVideoAd;

class MediationFullVideoAd extends AbsAd implements IFullVideoAd {

    public IAd.AdInteractionListener adInteractionListener;
    public final String adId;
    public GMFullVideoAd fullVideoAd;

    /**
     * The context is later cast to Activity both for creating and for showing the ad, so it must
     * be an Activity or a ClassCastException follows.
     */
    public MediationFullVideoAd(Context context, String adId) {
        super(context);
        this.adId = adId;
    }

    @Override
    public void setFullVideoAdShowActivityListener(IFullVideoAd.FullVideoAdShowActivityListener listener) {
        this.showActivityListener = listener;
    }

    @Override
    public void destroy() {
        // Unregistering first keeps a configuration that arrives after destroy from creating a new
        // ad.
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
        if (null != fullVideoAd) {
            fullVideoAd.destroy();
            fullVideoAd = null;
        }
        super.destroy();
    }

    @Override
    public void loadAd() {
        //检查config是否加载成功
        if (!GMMediationAdSdk.configLoadSuccess()) {
            //等待Config配置加载完成之后再load广告
            GMMediationAdSdk.registerConfigCallback(configCallback);
        } else {
            loadInteractionAd();
        }
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        this.adInteractionListener = listener;
    }

    public IFullVideoAd.FullVideoAdShowActivityListener showActivityListener;

    /**
     * Runs loadInteractionAd once the SDK reports its configuration loaded, with no
     * activity-finishing check of its own.
     */
    public final GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadInteractionAd();
        }
    };

    public final void loadInteractionAd() {
        // Each call destroys any previous ad and builds a new one in fullVideoAd. The event listener
        // is attached before loadAd so that this load's events reach it.
        if (fullVideoAd != null) {
            fullVideoAd.destroy();
        }
        fullVideoAd = new GMFullVideoAd((Activity) mContext, adId);

        fullVideoAd.setFullVideoAdListener(fullVideoAdListener);

        // 组装广告请求参数AdSlot
        GMAdSlotFullVideo adSlotFullVideo = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setUserID("user123") // 用户id
                .setOrientation(1)
                .build();


        // 加载全屏视频广告
        fullVideoAd.loadAd(adSlotFullVideo, new GMFullVideoAdLoadCallback() {
            @Override
            public void onFullVideoAdLoad() {
                // 广告加载成功
                if (adInteractionListener != null && !isActivityFinishing()) {
                    adInteractionListener.onAdLoaded();
                    showAd();
                }
            }

            @Override
            public void onFullVideoLoadFail(@NonNull AdError adError) {
                // 广告加载失败
                if (adInteractionListener != null && !isActivityFinishing()) {
                    adInteractionListener.onAdFailed(new adbean.AdError2(adError.code, adError.message));
                }
            }

            @Override
            public void onFullVideoCached() {
                // 广告缓存成功
            }
        });
    }

    @Override
    public void showAd() {
        // Does nothing before the first load, after destroy, or while the SDK reports the ad not
        // ready, and no failure is reported in those cases.
        if (fullVideoAd == null) {
            return;
        }
        if (fullVideoAd.isReady()) {
            Activity activity = showActivityListener != null ? showActivityListener.getCurrentActivity() : null;
            //展示广告
            if (activity != null && !activity.isFinishing()) {
                fullVideoAd.showFullAd(activity);
            } else {
                fullVideoAd.showFullAd((Activity) mContext);
            }
        }
    }

    @Override
    public void resume() {
    }

    /**
     * Attached to each new GMFullVideoAd. Show and click events read the ids from the current
     * fullVideoAd and pass the platform id exactly as the SDK returns it.
     */
    public final GMFullVideoAdListener fullVideoAdListener = new GMFullVideoAdListener() {

        @Override
        public void onFullVideoAdShow() {
            // 广告展示时回调
            if (adInteractionListener != null && !isActivityFinishing()) {
                adInteractionListener.onAdShown(fullVideoAd.getAdNetworkRitId(), fullVideoAd.getAdNetworkPlatformId());
            }
        }

        @Override
        public void onFullVideoAdShowFail(@NonNull AdError adError) {
            // 广告展示失败时回调
            if (adInteractionListener != null && !isActivityFinishing()) {
                adInteractionListener.onAdFailed(new adbean.AdError2(adError.code, adError.message));
            }
        }

        @Override
        public void onFullVideoAdClick() {
            // 广告点击时回调
            if (adInteractionListener != null && !isActivityFinishing()) {
                adInteractionListener.onAdClicked(fullVideoAd.getAdNetworkRitId(), fullVideoAd.getAdNetworkPlatformId());
            }
        }

        @Override
        public void onFullVideoAdClosed() {
            // 广告关闭时回调
            if (adInteractionListener != null && !isActivityFinishing()) {
                adInteractionListener.onAdClose();
            }
        }

        // Video completion, video error, reward and skip events are received but not forwarded.
        @Override
        public void onVideoComplete() {
            // 广告视频播放完成时回调
        }

        @Override
        public void onVideoError() {
            // 广告视频播放失败时回调
        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {
            // 广告激励验证时回调
        }

        @Override
        public void onSkippedVideo() {
            // 广告跳过视频播放时回调
        }
    };

}
