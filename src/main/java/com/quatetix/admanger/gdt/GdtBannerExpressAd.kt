/*
 * Wraps a GDT UnifiedBannerView as an AdBanner. The view is created at construction with this
 * object as its SDK listener, loadAd starts a request, and SDK callbacks are forwarded to the
 * banner listener given to setAdInteractionListener. Forwarding callbacks return early when
 * isActivityFinishing() is true, so nothing reaches the listener once the host activity is
 * closing.
 */
package com.quatetix.admanger.gdt

import android.view.View
import com.quatetix.admanger.base.AbsAd
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import errors.AdError2
import ads.AdBanner
import ads.AdCallbacks
import params.AdParams

class GdtBannerExpressAd(private val adParams: AdParams) : AbsAd(adParams.activity),AdBanner,
    UnifiedBannerADListener {

    private var unifiedBannerView:UnifiedBannerView? = null

    private var adInteractionListener: AdBanner.BannerAdListener? = null

    init {
        unifiedBannerView = UnifiedBannerView(adParams.activity, adParams.adId, this)
    }

    override fun destroy() {
        super.destroy()
        unifiedBannerView?.destroy()
    }

    override fun getBannerView(): View? {
        return unifiedBannerView
    }

    override fun loadAd() {
        unifiedBannerView?.loadAD()
    }

    override fun onADClicked() {
        if (isActivityFinishing()) return
        adInteractionListener?.onAdClick(adParams.adId)
    }

    override fun onADClosed() {
        if (isActivityFinishing()) return

        adInteractionListener?.onAdClose()
    }

    override fun onADExposure() {
        if (isActivityFinishing()) return

        // If the view is null, the safe call yields null and toString() sends the string "null" as
        // the eCPM.
        adInteractionListener?.onAdExposure(adParams.adId,adParams.adPlatform.platform,unifiedBannerView?.getECPM().toString())
    }


    override fun onADLeftApplication() {

    }

    override fun onADReceive() {
        if (isActivityFinishing()) return
        adInteractionListener?.onAdReceive()
    }

    override fun onNoAD(error: AdError?) {
        if (isActivityFinishing()) return
        // A null error reports nothing, so the listener then gets neither receive nor error.
        if (error != null) {
            adInteractionListener?.onAdError(AdError2(error.errorCode,error.errorMsg))
        }
    }

    override fun setAdInteractionListener(listener: AdCallbacks.AdInteractionListener?) {
        // Null is accepted, but a non-null listener that is not an AdBanner.BannerAdListener makes
        // the cast throw ClassCastException.
        adInteractionListener = listener as AdBanner.BannerAdListener?
    }
}
