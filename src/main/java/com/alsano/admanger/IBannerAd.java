/*
 * Banner ad contract: the wrapper hands out its view for the caller to attach, and its listener
 * also reports removal and whole-banner clicks along with the banner layout.
 */
package com.alsano.admanger;

import android.view.View;

/** * Banner广告    */
public interface IBannerAd extends IAd {

    interface BannerAdInteractionListener extends IAd.AdInteractionListener {
        /**         * 广告移除点击事件         */
        void onDislikeClick(View adLayout);
        /**         * 广告整体点击事件   需要拉取视频广告点击         */
        void onBannerClick(View adLayout);
    }

    /**     * 获取广告视图对象     */
    View getBannerView();

}
