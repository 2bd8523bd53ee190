package com.alsano.admanger;

import android.view.ViewGroup;

import java.util.List;

/** * 自渲染广告接口 */
public interface ISelfRenderingAd extends IAd {

    /**     * 加载广告     */
    void loadAD(int count);

    /**     * 展示广告     */
    void showAD(boolean preloadVideo, Object adObject, ViewGroup container);

    /**     * 自渲染广告监听     */
    interface SelfRenderingAdInteractionListener extends AdInteractionListener {
        /**         * 广告列表加载成功         */
        void onSelfRenderAdsLoaded(List<?> ads);

        /**         * 渲染失败         */
        void onRenderFailed(int code);
    }
}
