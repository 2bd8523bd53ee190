/*
 * Wraps the GDT SDK's UnifiedInterstitialAD behind the app's InterstitialAd interface, and the
 * wrapper registers itself as the SDK listener. Callers set an AdInteractionListener, call loadAd,
 * wait for onAdLoad and then call showAd. SDK callbacks become listener calls: errors are
 * converted to AdError2, and exposure reports the code id, the platform and the SDK's ecpm as a
 * string.
 */
package com.quatetix.admanger.gdt

import android.app.Activity
import com.quatetix.admanger.base.AbsAd
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import aderror.AdError2
import adapi.AdCallbacks.AdInteractionListener
import adapi.InterstitialAd
import adparams.AdParams

/**
 * 广点通插屏广告封装
 */
class GdtInterstitialAd(private val adParams: AdParams) : AbsAd(adParams.activity), InterstitialAd,
    UnifiedInterstitialADListener {

    private var adInteractionListener: AdInteractionListener? = null
    /**
     * Built eagerly with this object as its listener, so one SDK instance serves every loadAd
     * call. Callbacks that arrive before a listener is set are dropped by the null-safe calls.
     */
    private var interstitialAd: UnifiedInterstitialAD =
        UnifiedInterstitialAD(adParams.activity, adParams.codeId, this)



    override fun loadAd() {
        interstitialAd.loadAD()

    }

    override fun onADReceive() {
        // Load success is not reported when isActivityFinishing returns true.
        if (isActivityFinishing()) return
        adInteractionListener?.onAdLoad()
    }

    override fun onVideoCached() {

    }

    override fun onNoAD(error: AdError?) {
        // A null error produces no callback at all.
        error?.let {
              adInteractionListener?.onAdError(
                  AdError2(
                      error.errorCode,
                      error.errorMsg
                  )
              )
        }
    }

    override fun setAdInteractionListener(listener: AdInteractionListener?) {
        adInteractionListener = listener
    }

    override fun showAd(activity: Activity) {
        // The activity argument is not used; the popup opens over the activity passed in through
        // adParams at construction.
        interstitialAd.showAsPopupWindow()
    }

    override fun onADExposure() {
        adInteractionListener?.onAdExposure(adParams.codeId, adParams.platformInfo.platform, interstitialAd.ecpm.toString())
    }

    override fun onADClicked() {
        adInteractionListener?.onAdClicked(adParams.codeId)
    }

    override fun onADLeftApplication() {

    }

    override fun onADOpened() {

    }

    override fun onADClosed() {
        adInteractionListener?.onAdClose()
    }

    override fun onRenderSuccess() {

    }

    override fun onRenderFail() {

    }


}
