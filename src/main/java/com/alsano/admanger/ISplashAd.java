/*
 * Splash ad contract with no extra methods; its listener adds skip, remaining-milliseconds tick,
 * countdown-over and network-timeout callbacks to the base ones.
 */
package com.alsano.admanger;

/** * 开屏 */
public interface ISplashAd extends IAd {
    interface SplashAdListener extends AdInteractionListener {

        /**         * 跳过开屏页         */
        void onAdSkip();

        /**         * 广告剩余时间,毫秒         */
        void onAdTick(long millisUntilFinished);

        /**         * 广告倒计时结束         */
        void onAdTimeOver();

        /**         * 联盟超时         */
        void onTimeout();
    }
}
