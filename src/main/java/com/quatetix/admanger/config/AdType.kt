/*
 * Ad kinds with integer codes 0–4 and a Chinese or English description.
 */
package com.quatetix.admanger.config

enum class AdType(var type:Int,var desc:String) {
    splash(0,"开屏"),
    banner(1,"banner"),
    interstitial(2,"插屏"),
    feed(3,"信息流"),
    reward(4,"激励视频");
}
