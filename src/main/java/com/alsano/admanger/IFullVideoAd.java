/*
 * Full-screen video ad contract: showAd() takes no Activity, so the host supplies the current one
 * through FullVideoAdShowActivityListener, whose result must not be null.
 */
package com.alsano.admanger;

import android.app.Activity;

/**
 * 全屏视频  弹窗广告
 */
public interface IFullVideoAd extends IAd {

    /** * 显示广告，当前Activity上 */
    void showAd();

    interface FullVideoAdShowActivityListener {
        /**         * @return 当前Activity，不可以空指针异常         */
        Activity getCurrentActivity();
    }

    /**     * 设置FullVideoAdShowActivityListener监听     */
    void setFullVideoAdShowActivityListener(FullVideoAdShowActivityListener listener);

}
