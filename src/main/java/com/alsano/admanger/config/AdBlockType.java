package com.alsano.admanger.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 看广告页面相关模块，关闭广告、开通会员、广告举报等
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AdBlockType {
    //全部隐藏，默认值
    int HIDE_BOTH = 0;
    // 只隐藏观看效果，显示关闭广告
    int SHOW_BOTH = 1;
    // 显示关闭广告
    int BLOCK_WATCH_VIDEOS = 2;
    // 显示开通会员按钮
    int BLOCK_OPEN_VIP = 3;
    // 显示广告举报按钮
    int BLOCK_AD_REPORT = 4;
}
