/*
 * Loads a rewarded video through the mediation SDK, shows it automatically once it is cached, and
 * passes its events to a RewardAdInteractionListener. loadAd loads right away, or, when the SDK
 * config has not loaded, registers a callback that loads later; both paths use orientation 1.
 * isPrepared is true after a load completes and false again when a new load starts or the ad
 * closes. Every listener call is skipped when no listener is set or the activity is finishing.
 */
package com.alsano.admanger.meidation;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IRewardVideoAd;

import adbean.AdError2;

public class MediationRewardVideoAd extends AbsAd implements IRewardVideoAd {
    private final String mAdId;
    /**
     * Each load destroys and replaces this ad; destroy sets it to null.
     */
    private GMRewardAd mRewardAd;
    private RewardAdInteractionListener mAdInteractionListener;
    private boolean isPrepared;

    public MediationRewardVideoAd(Activity activity, String adId) {
        super(activity);
        this.mAdId = adId;

    }

    /**
     * Deferred path from laodAdWithCallback. It uses the stored ad id and orientation 1.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(mAdId, 1);
        }
    };

    private void laodAdWithCallback(String adId, int orientation) {
        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(adId, orientation);
        } else {
            //config配置没有加载成功，调用注册回调函数。
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    @Override
    public void destroy() {
        // Unregistered before the ad is destroyed, so a late config load cannot create a new
        // GMRewardAd after teardown.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (mRewardAd != null) {
            mRewardAd.destroy();
            mRewardAd = null;
        }
        super.destroy();
    }

    @Override
    public void resume() {

    }

    @Override
    public void loadAd() {
        laodAdWithCallback(mAdId, 1);
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // The listener must be a RewardAdInteractionListener; any other type makes this cast throw
        // ClassCastException.
        mAdInteractionListener = (RewardAdInteractionListener) listener;
    }

    @Override
    public boolean isVideoPrepared() {
        return isPrepared;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {

    }

    private void loadAd(String mCodeId, int mOrientation) {
        // Cleared before the old ad is destroyed, so isVideoPrepared reports false until the new
        // load finishes.
        isPrepared = false;
        if (mRewardAd != null) {
            mRewardAd.destroy();
        }
        // mContext is cast to Activity. This holds for instances built through the constructor,
        // which takes an Activity.
        mRewardAd = new GMRewardAd((Activity) mContext, mCodeId);
        mRewardAd.setRewardAdListener(mRewardedAdListener);

        // The video starts muted at volume 0 and plays through a SurfaceView. The reward name and
        // an amount of 3 are fixed here.
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0f)
                //设置优量汇参数
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                //设置百度广联参数
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setRewardName("时间") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("")//用户id
                .setUseSurfaceView(true) //使用SurfaceView播放视频
                .setOrientation(mOrientation)//期望视频的播放方向
                .build();
        mRewardAd.loadAd(adSlot, new GMRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoAdLoad() {
                // Set when loading finishes, before caching. Reset when a new load starts or the ad is closed.
                isPrepared = true;
            }

            @Override
            public void onRewardVideoCached() {
                // The ad is shown right after caching, but only when a listener is set and the
                // activity is alive. Otherwise it stays cached and unshown.
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();

                    //展示广告
                    if (mRewardAd != null && mRewardAd.isReady()) {
                        mRewardAd.showRewardAd((Activity) mContext);
                    } else {
                        TToast.show(mContext,"请先加载广告");
                    }
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError adError) {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new AdError2(adError.code, adError.message));
                }
            }
        });

    }

    private final GMRewardedAdListener mRewardedAdListener = new GMRewardedAdListener() {
        @Override
        public void onRewardClick() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                // Click and show events report the current mRewardAd's slot id and mapped source.
                mAdInteractionListener.onAdClicked(mRewardAd.getAdNetworkRitId(),
                        AdSourceMapper
                                .map(mRewardAd.getAdNetworkPlatformId()));
            }
        }

        @Override
        public void onRewardVerify(@NonNull RewardItem rewardItem) {
            // Only a verified reward reaches the listener; unverified reward items are ignored.
            if (rewardItem.rewardVerify() && mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onRewardVerify();
            }
        }

        @Override
        public void onRewardedAdShow() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onAdShown(mRewardAd.getAdNetworkRitId(),
                        AdSourceMapper
                                .map(mRewardAd.getAdNetworkPlatformId()));
            }
        }


        @Override
        public void onRewardedAdShowFail(@NonNull AdError adError) {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onAdFailed(new AdError2(adError.code, adError.message));
            }
        }

        @Override
        public void onRewardedAdClosed() {
            // Cleared before the listener check, so isVideoPrepared returns false even when the
            // activity is finishing.
            isPrepared = false;
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onAdClose();
            }
        }

        @Override
        public void onVideoComplete() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                mAdInteractionListener.onVideoComplete();
            }
        }

        @Override
        public void onVideoError() {
            if (mAdInteractionListener != null && !isActivityFinishing()) {
                // The SDK gives no error details here, so a fixed code of -1 is passed.
                mAdInteractionListener.onVideoError(new AdError2(-1, "未知异常"));
            }
        }

        @Override
        public void onSkippedVideo() {
        }
    };
}
