/*
 * Feed ad contract that adds video play and pause control and a list of ad views to the base ad.
 * Its listener's getBlockTypes() returns AdBlockType values that pick which page buttons appear,
 * with one callback per button.
 */
package com.alsano.admanger;

import android.view.View;

import java.util.List;

/** * feed广告接口 */
public interface IFeedAd extends IAd {
    void playVideo();
    void pauseVideo();

    @Override
    void resume();

    interface IBlockAdClickListener extends AdInteractionListener {
        /**
         * 显示的广告页面类型
         *
         * @return 广告页面类型，{@link com.alsano.admanger.config.AdBlockType}
         */
        List<Integer> getBlockTypes();

        /**
         * 观看效果不佳按钮
         */
        void onShowBoth();

        /**
         * 关闭广告按钮
         */
        void onBlockWatchVideos();

        /**
         * 开通会员按钮
         */
        void onBlockOpenVip();

        /**
         * 广告举报
         */
        void onBlockAdReport();
    }


    /**
     * 获取广告视图列表
     */
    List<View> getAdViews();
}
