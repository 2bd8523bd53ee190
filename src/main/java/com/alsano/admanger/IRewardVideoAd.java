/*
 * Rewarded video contract: callers check isVideoPrepared() before showRewardVideoAd(activity). The
 * listener adds reward-verified, video-error and playback-complete callbacks to the base ones.
 */
package com.alsano.admanger;

import android.app.Activity;

import adbean.AdError2;

/** * 奖励视频 */
public interface IRewardVideoAd extends IAd {
    interface RewardAdInteractionListener extends AdInteractionListener {
        /**         * 激励规则生效回调         */
        void onRewardVerify();

        /**
         * 广告激励验证失败回调
         *
         * @param adError 奖励错误
         */
        void onVideoError(AdError2 adError);
        /**         * 视频播放完毕回调         */
        void onVideoComplete();

    }

    /**     * 视频是否已准备好，可以展示     */
    boolean isVideoPrepared();

    /**     * 展示激励视频     */
    void showRewardVideoAd(Activity activity);

}
