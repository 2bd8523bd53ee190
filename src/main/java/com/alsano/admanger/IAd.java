package com.alsano.admanger;

import adbean.AdError2;

/**
 * 所有广告统一接口
 */

public interface IAd {
    /**
     * 广告回调
     */
    interface AdInteractionListener {

        /**
         * 广告加载成功，此时还不是展示，一般用于判断广告是否可以展示
         */
        void onAdLoaded();

        /**
         * 广告展示成功
         *
         * @param customId 广告自定义id
         * @param adType   广告类型
         */
        void onAdShown(String customId, int adType);

        /**
         * 广告点击
         *
         * @param customId 广告自定义id
         * @param adType   广告类型
         */
        void onAdClicked(String customId, int adType);

        /**
         * 广告关闭
         */
        void onAdClose();

        /**
         * 广告加载失败
         *
         * @param adError 错误
         */
        void onAdFailed(AdError2 adError);
    }

    /**
     * 加载广告，子类如果有需要重写该方法
     */
    void loadAd();


    /**
     * 广告销毁
     */

    void destroy();

    /**
     * 广告恢复
     */
    void resume();

    /**
     * 设置交互监听器
     *
     * @param adInteractionListener 监听器
     */
    void setAdInteractionListener(AdInteractionListener adInteractionListener);
}
