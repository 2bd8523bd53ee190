/*
 * Loads and plays a rewarded video ad through the ad SDK, forwarding load, show, click, close,
 * completion, error and verified-reward events to a RewardAdInteractionListener. loadAd requests a
 * vertical slot and stores the returned ad in mttRewardVideoAd, sending onAdLoaded as soon as the
 * ad material arrives. showRewardVideoAd then attaches the interaction and download listeners and
 * plays the ad in the given activity. destroy drops the stored ad, so a later show does nothing
 * until the next load.
 */
package com.alsano.admanger.toutiao;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.alsano.admanger.AbsAd;
import com.alsano.admanger.IAd;
import com.alsano.admanger.IRewardVideoAd;

import app.ads.AdSdkManager;
import adbean.AdError2;

/**
 * 头条激励视频广告
 */

public class TouTiaoRewardVideoAd extends AbsAd implements IRewardVideoAd {
    /**
     * Set by onRewardVideoAdLoad and cleared by destroy; showRewardVideoAd returns early while it
     * is null.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    private final TTAdNative mTTAdNative;
    /**
     * Each forwarding callback checks this for null and checks whether the activity is finishing,
     * so events for a closing screen are dropped.
     */
    private RewardAdInteractionListener mAdInteractionListener;
    private String mAdId;

    public TouTiaoRewardVideoAd(Activity activity, String codeId) {
        super(activity);
        mAdId = codeId;
        mTTAdNative = AdSdkManager.getAdManager().createAdNative(activity);
    }

    @Override
    public void loadAd() {
        loadAd(mAdId, TTAdConstant.VERTICAL);
    }


    @Override
    public boolean isVideoPrepared() {
        // Returns true even before any load, so it says nothing about whether mttRewardVideoAd is
        // set.
        return true;
    }

    @Override
    public void setAdInteractionListener(IAd.AdInteractionListener listener) {
        // The cast means a listener of any other IAd.AdInteractionListener type throws
        // ClassCastException here.
        mAdInteractionListener = (RewardAdInteractionListener) listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        if (null == mttRewardVideoAd) {
            return;
        }

        // Listeners are attached on every show rather than at load, replacing any set by an
        // earlier call on the same ad.
        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                if (mAdInteractionListener != null && !isActivityFinishing()) {
                    mAdInteractionListener.onAdShown(mAdId, 1);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (mAdInteractionListener != null) {
                    if (isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onAdClicked(mAdId, 1);
                }
            }

            @Override
            public void onAdClose() {
                if (mAdInteractionListener != null) {
                    if (isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onAdClose();
                }
            }

            @Override
            public void onVideoComplete() {
                if (mAdInteractionListener != null) {
                    if (isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {
                if (mAdInteractionListener != null) {
                    if (isActivityFinishing()) {
                        return;
                    }
                    // Playback errors carry no SDK detail, so they are reported with code -1 and a
                    // fixed message, through the same onVideoError used for load failures.
                    mAdInteractionListener.onVideoError(new AdError2(-1, "未知异常"));
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only a verified reward is forwarded; rewardAmount, rewardName and the error
                // fields are ignored, as is onRewardArrived below.
                if (rewardVerify && mAdInteractionListener != null) {
                    if (isActivityFinishing()) {
                        return;
                    }
                    mAdInteractionListener.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {

            }

        });

        // Download progress for app-install ads is received but not forwarded.
        mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {

            }

            @Override
            public void onDownloadActive(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadPaused(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFailed(long l, long l1, String s, String s1) {

            }

            @Override
            public void onDownloadFinished(long l, String s, String s1) {

            }

            @Override
            public void onInstalled(String s, String s1) {

            }
        });

        mttRewardVideoAd.showRewardVideoAd(activity);
    }


    @Override
    public void resume() {

    }

    private void loadAd(String codeId, int orientation) {
        mTTAdNative.loadRewardVideoAd(
                new AdSlot.Builder()
                        .setCodeId(codeId)
                        .setSupportDeepLink(true)
                        .setImageAcceptedSize(1080, 1920)
                        .setUserID("")
                        .setOrientation(orientation)
                        .build(),
                new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        if (mAdInteractionListener != null) {
                            if (isActivityFinishing()) {
                                return;
                            }
                            // Load failures go to onVideoError rather than onAdFailed, carrying
                            // the SDK's own code and message.
                            mAdInteractionListener.onVideoError(new AdError2(code, message));
                        }
                    }

                    //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                        // Shown is reported by the show listener's onAdShow, not on caching.
                    }

                    @Override
                    public void onRewardVideoCached() {
                    }

                    //视频广告的素材加载完毕，比如视频url等，在此回调后，可以播放在线视频，网络不好可能出现加载缓冲，影响体验。
                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        // Stored before the listener checks, so the ad can still be shown even if
                        // no listener was set or the activity was finishing.
                        mttRewardVideoAd = ad;
                        if (mAdInteractionListener != null) {
                            if (isActivityFinishing()) {
                                return;
                            }
                            mAdInteractionListener.onAdLoaded();
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        // Dropped so a later showRewardVideoAd returns early; the listener field is not cleared
        // here.
        mttRewardVideoAd = null;
        super.destroy();
    }


}
