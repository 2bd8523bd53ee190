/*
 * Interstitial ad contract: as with full video ads, showAd() takes no Activity and gets the
 * current one from the listener passed to setInteractionAdShowActivityListener.
 */
package com.alsano.admanger;

import android.app.Activity;

/**
 * 全屏广告  插页广告
 */
public interface IInteractionAd extends IAd {

    /**     * 展示广告     */
    void showAd();

    /**     * 当前Activity提供接口     */
    interface InteractionAdShowActivity {
        Activity getCurrentActivity();
    }

    /**     * 设置Activity监听     */
    void setInteractionAdShowActivityListener(InteractionAdShowActivity listener);

}
