/*
 * Forwards show, click and close events of a rendered CSJSplashAd to the listener held by the
 * owning MediationSplashAd. It reads eCPM details when the ad shows and clears the container when
 * it closes.
 */
package com.quatetix.admanger.mediation

import android.util.Log

import com.bytedance.sdk.openadsdk.CSJSplashAd

/**
 * Desc: 用于转发 splash 广告回调的类
 */
class SplashAdForwarder(private val splashAd: MediationSplashAd) : CSJSplashAd.SplashAdListener{
    override fun onSplashAdShow(splashAd: CSJSplashAd?) {
        //获取ecpm信息
        val ecpm: String? = splashAd?.mediationManager?.showEcpm?.ecpm
        val mediationRit: String? = splashAd?.mediationManager?.showEcpm?.slotId
        val adnName: String? = splashAd?.mediationManager?.showEcpm?.sdkName
        Log.d("winners", "onSplashAdShow: ecpm = " + ecpm
                + ", mediationRit = " + mediationRit + ", adnName = " + adnName)
        // The eCPM, slot id and network name may each be null if any step of the chain is null.
        this.splashAd.splashAdListener?.onAdShow(mediationRit, adnName, ecpm)
    }

    override fun onSplashAdClick(splashAd: CSJSplashAd?) {
        this.splashAd.splashAdListener?.onAdClick(this.splashAd.adParams.codeId)
    }

    override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
        //清理开屏广告容器中的view
        this.splashAd.adParams.container?.removeAllViews()
        this.splashAd.splashAdListener?.onAdSkip()
    }

}
