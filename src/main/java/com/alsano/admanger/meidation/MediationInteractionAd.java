/*
 * Wraps a mediation SDK interstitial full-screen ad behind IInteractionAd, with loading and
 * showing as separate steps. loadAd runs loadInteractionAd directly when the SDK's configuration
 * is ready, or registers mSettingConfigCallback to run it later. loadInteractionAd destroys any
 * previous GMInterstitialFullAd, attaches a new listener and requests a muted 300 by 450 slot.
 * Load success or failure, and later show, click and close events, reach the AdInteractionListener
 * only while one is set and isActivityFinishing() is false. The caller calls showAd after
 * onAdLoaded; destroy unregisters the callback and releases the SDK ad.
 */
package com.alsano.admanger.meidation;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IInteractionAd;

public class MediationInteractionAd extends AbsAd implements IInteractionAd {

    private final String mAdId;
    private IInteractionAd.InteractionAdShowActivity mInteractionAdShowActivityListener;
    private GMInterstitialFullAd mInterstitialAd;
    private IAd.AdInteractionListener mAdInteractionListener;
    /**
     * The log tag comes from the runtime class's simple name, so a subclass logs under its own
     * name.
     */
    private final String TAG = getClass().getSimpleName();
    /**
     * Loads as soon as the configuration arrives, without checking whether the activity is
     * finishing.
     */
    private final GMSettingConfigCallback mSettingConfigCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            //config配置拉取完成，再进行加载
            loadInteractionAd();
        }
    };

    /**
     * mContext is cast to Activity for creating and showing the ad, so the constructor takes an
     * Activity.
     */
    public MediationInteractionAd(Activity context, String adId) {
        super(context);
        this.mAdId = adId;
    }

    private void loadInteractionAd() {
        // Reloading destroys the previous ad first, so one GMInterstitialFullAd at most exists per
        // instance.
        if (null != mInterstitialAd) {
            mInterstitialAd.destroy();
        }
        mInterstitialAd = new GMInterstitialFullAd((Activity) mContext, mAdId);
        // A new listener is attached on each load. It reads mInterstitialAd only when an event
        // fires, so the reported ids come from whichever ad is current at that moment.
        mInterstitialAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                Log.d(TAG, "onInterstitialFullShow: ");
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdShown(mInterstitialAd.getAdNetworkRitId(),
                            mInterstitialAd.getAdNetworkPlatformId());
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new adbean.AdError2(adError.code, adError.message));
                }
            }

            @Override
            public void onInterstitialFullClick() {
                Log.d(TAG, "onInterstitialFullClick: ");
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdClicked(mInterstitialAd.getAdNetworkRitId(),
                            mInterstitialAd.getAdNetworkPlatformId());
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.d(TAG, "onInterstitialFullClosed: ");
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdClose();
                }
            }

            // Open, leave-application, video, reward and skip events are ignored.
            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError() {
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }
        });

        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(300, 450)
                .setMuted(true)
                .build();
        // Success only notifies the listener; nothing is displayed until showAd is called.
        mInterstitialAd.loadAd(adSlot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (null != mAdInteractionListener && !isActivityFinishing()) {
                    mAdInteractionListener.onAdFailed(new adbean.AdError2(adError.code, adError.message));
                }
            }

            @Override
            public void onInterstitialFullCached() {
            }
        });

    }

    @Override
    public void destroy() {
        // Unregistering before releasing the ad keeps a late configuration callback from loading a
        // new one after destroy.
        GMMediationAdSdk.unregisterConfigCallback(mSettingConfigCallback);
        if (null != mInterstitialAd) {
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
        super.destroy();
    }

    @Override
    public void loadAd() {
        if (GMMediationAdSdk.configLoadSuccess()) {
            //配置已经完成拉取，则直接进行加载
            loadInteractionAd();
        } else {
            //配置未拉取完成，则注册配置完成回调，在回调中进行加载
            GMMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener adInteractionListener) {
        this.mAdInteractionListener = adInteractionListener;
    }

    @Override
    public void setInteractionAdShowActivityListener(IInteractionAd.InteractionAdShowActivity listener) {
        mInteractionAdShowActivityListener = listener;
    }


    @Override
    public void showAd() {
        if (null != mInterstitialAd) {
            // If the ad is absent or not ready, showAd returns without reporting anything to the
            // listener.
            if (mInterstitialAd.isReady()) {
                // The current activity from the show-activity listener is preferred when it is
                // non-null and not finishing; in every other case mContext, cast to Activity, is
                // used.
                if (mInteractionAdShowActivityListener != null) {
                    Activity activity = mInteractionAdShowActivityListener.getCurrentActivity();
                    if (activity != null && !activity.isFinishing()) {
                        mInterstitialAd.showAd(activity);
                    } else {
                        mInterstitialAd.showAd((Activity) mContext);
                    }
                } else {
                    mInterstitialAd.showAd((Activity) mContext);
                }
            }
        }
    }

    @Override
    public void resume() {
    }
}
