/*
 * Loads a TTAdSdk splash ad into adParams.container and reports its lifecycle to a
 * SplashAd.SplashAdListener. loadAd builds a slot sized from adParams.width and adParams.height
 * and requests it with a timeout of AD_TIME_OUT. A successful load reports onAdLoaded, and a load
 * or render failure reports onAdError. A successful render shows the view in the container and
 * hands later show, click and close events to a SplashAdForwarder. The listener is internal so the
 * forwarder can reach it, and it has to be set before loading.
 */
package com.quatetix.admanger.mediation

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.quatetix.admanger.base.AbsAd

import ads.AdCallbacks
import ads.SplashAd

import params.AdParams
import errors.AdError2

class MediationSplashAd(internal val adParams: AdParams): AbsAd(adParams.activity), SplashAd {

    internal var splashAdListener: SplashAd.SplashAdListener? = null

    private var ttNativeAd: TTAdNative? = null
    /**
     * Passed as the timeout argument of loadSplashAd.
     */
    private val AD_TIME_OUT = 3000

    init {
        ttNativeAd = TTAdSdk.getAdManager().createAdNative(adParams.activity)
    }

    override fun loadAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(adParams.codeId) // 广告位id
            .setImageAcceptedSize(adParams.width, adParams.height) // 期望模板广告view的size
            .setExpressViewAcceptedSize(adParams.width.toFloat(), adParams.height.toFloat())
            .setAdLoadType(TTAdLoadType.LOAD)
            .setAdCount(adParams.adCount)
            .build()

        //请求广告，对请求回调的广告作渲染处理
        ttNativeAd?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashRenderSuccess(splashAd: CSJSplashAd?) {
                // The view is shown before the forwarder is attached, and both steps are skipped
                // when splashAd is null.
                splashAd?.showSplashView(adParams.container)
                splashAd?.setSplashAdListener(SplashAdForwarder(this@MediationSplashAd))
            }

            override fun onSplashRenderFail(splashAd: CSJSplashAd?, error: CSJAdError?) {
                // A null error is not reported to the listener.
                if (error != null) {
                    splashAdListener?.onAdError(AdError2(error.code, error.msg))
                }
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                if (error != null) {
                    splashAdListener?.onAdError(AdError2(error.code, error.msg))
                }
            }

            override fun onSplashLoadSuccess() {
                splashAdListener?.onAdLoaded()
            }

        }, AD_TIME_OUT)
    }

    override fun setAdInteractionListener(listener: AdCallbacks.AdInteractionListener?) {
        // The listener must be a SplashAd.SplashAdListener or null; any other type makes this cast
        // throw ClassCastException.
        this.splashAdListener = listener as SplashAd.SplashAdListener?
    }

}
