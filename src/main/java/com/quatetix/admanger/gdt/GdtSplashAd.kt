/*
 * Wraps the GDT SplashAD for the app's SplashAd interface. loadAd fetches the ad and shows it in
 * adParams.container in one step, using the 3000 ms timeout passed at construction. onADPresent is
 * reported as a load. Dismissal is split by isAdClick, which onADClicked sets and onADDismissed
 * clears: after a click it reports onAdTimeOver, otherwise onAdSkip. Forwarded callbacks return
 * early while the activity is finishing.
 */
package com.quatetix.admanger.gdt

import com.quatetix.admanger.base.AbsAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import aderror.AdError2
import adapi.AdCallbacks.AdInteractionListener
import adapi.SplashAd
import adapi.SplashAd.SplashAdListener
import adparams.AdParams

/**
 * 广点通开屏封装
 */
class GdtSplashAd(private val adParams: AdParams) : AbsAd(adParams.activity), SplashAd,
    SplashADListener {

    // 开屏广告加载超时时间(毫秒)
    private val AD_TIME_OUT: Int = 3000
    private var splashAdListener: SplashAdListener? = null

    /**
     * AD_TIME_OUT is declared above this line, so it already holds 3000 here; Kotlin initializes
     * properties in declaration order.
     */
    private val splashAd: SplashAD =
        SplashAD(adParams.activity, adParams.codeId, this, AD_TIME_OUT)
    /**
     * Records whether the current splash was clicked; it decides which callback onADDismissed
     * fires.
     */
    private var isAdClick: Boolean = false
    override fun loadAd() {
        splashAd.fetchAndShowIn(adParams.container)
    }

    override fun onADExposure() {
        if (isActivityFinishing()) return
        splashAdListener?.onAdExposure(adParams.codeId, adParams.platformInfo.platform, splashAd.ecpm.toString())
    }

    override fun onADDismissed() {
        if (isActivityFinishing()) return
        if (isAdClick) {
            splashAdListener?.onAdTimeOver()
        } else {
            splashAdListener?.onAdSkip()
        }
        // Cleared so that a click on one splash does not change how a later dismissal is reported.
        isAdClick = false
    }

    override fun onADTick(millisUntilFinished: Long) {

    }

    override fun onADPresent() {
        if (isActivityFinishing()) return
        splashAdListener?.onAdLoad()
    }

    override fun onADClicked() {
        // Set before the finishing check, so the dismissal branch still sees the click.
        isAdClick = true
        if (isActivityFinishing()) return
        splashAdListener?.onAdClicked(adParams.codeId)
    }

    override fun onADLoaded(aLong: Long) {

    }

    override fun onNoAD(error: AdError?) {
        if (isActivityFinishing()) return
        // A null error produces no callback.
        error?.let {
            splashAdListener?.onAdError(AdError2(error.errorCode, error.errorMsg))
        }
    }

    override fun setAdInteractionListener(listener: AdInteractionListener?) {
        // The listener must be a SplashAdListener or null, otherwise the cast throws
        // ClassCastException.
        splashAdListener = listener as SplashAdListener?
    }
}
