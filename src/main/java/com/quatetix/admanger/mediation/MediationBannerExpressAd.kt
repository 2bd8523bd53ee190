/*
 * Loads a TTAdSdk template banner through TTAdNative and exposes its rendered view through
 * getBannerView. loadAd builds an AdSlot from adParams: code id, accepted express size and ad
 * count. On success only the first returned ad is kept and the previous one is destroyed, so
 * repeated loads replace the banner. The kept ad gets an interaction listener that forwards
 * clicks, render failures and show events. Show events carry ecpm, slot id and SDK name read from
 * the mediation manager. destroy releases the base state and then the current express ad.
 */
package com.quatetix.admanger.mediation

import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.quatetix.admanger.base.AbsAd
import aderror.AdError2
import adapi.AdBanner
import adapi.AdBanner.BannerAdListener
import adapi.AdCallbacks.AdInteractionListener
import adparams.AdParams

/**
 * 横幅广告
 */
class MediationBannerExpressAd(private val adParams: AdParams) : AbsAd(adParams.activity),
    AdBanner {

    private var adView: View? = null
    /**
     * Created once per wrapper from the activity in adParams and reused by every loadAd call.
     */
    private var ttNativeAd: TTAdNative = TTAdSdk.getAdManager().createAdNative(adParams.activity)

    /**
     * Holds the ad whose view is in adView; it is kept so it can be destroyed on reload or
     * destroy.
     */
    var expressAd: TTNativeExpressAd? = null

    private var adInteractionListener: BannerAdListener? = null


    override fun destroy() {
        super.destroy()
        // Calls the base destroy first, then releases the current express ad if one was loaded.
        expressAd?.destroy()
    }

    override fun getBannerView(): View? {
        return adView
    }

    override fun setAdInteractionListener(listener: AdInteractionListener?) {
        adInteractionListener = listener as BannerAdListener?
    }

    override fun loadAd() {
        //加载模板广告
        val adSlot = AdSlot.Builder()
            .setCodeId(adParams.codeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setExpressViewAcceptedSize(adParams.expressWidth, adParams.expressHeight)
            .setAdCount(adParams.adCount).build()
        // Results come back through this listener, not as a return value.
        ttNativeAd.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {

                override fun onError(code: Int, message: String?) {
                    if (isActivityFinishing()) return
                    // The SDK's code and message are passed on unchanged in an AdError2.
                    adInteractionListener?.onAdError(AdError2(code, message))
                }

                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    if (isActivityFinishing()) return
                    //模板广告请求成功
                    expressAd?.destroy()
                    // With a null or empty list, expressAd becomes null, adView keeps its earlier
                    // view and onAdLoad is not called.
                    expressAd = ads?.firstOrNull()
                    ads?.firstOrNull()?.let {
                        adView = it.expressAdView
                        adInteractionListener?.onAdLoad()

                    }
                    // Because the call is null-safe, no interaction listener is attached when no
                    // ad was returned.
                    expressAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
                        override fun onAdClicked(view: View?, type: Int) {
                            adInteractionListener?.onAdClicked(adParams.codeId)
                        }

                        override fun onAdShow(view: View?, type: Int) {

                            // Unlike the GDT wrappers, exposure here reports the slot id and SDK
                            // name from the show ecpm, not from adParams. All three values are
                            // null when mediationManager or getShowEcpm returns null.
                            val showEcpm = expressAd?.mediationManager?.getShowEcpm()
                            val ecpm = showEcpm?.getEcpm()
                            val slotId = showEcpm?.getSlotId()
                            val sdkName = showEcpm?.getSdkName()
                            adInteractionListener?.onAdExposure(slotId,sdkName,ecpm)
                        }

                        override fun onRenderSuccess(view: View?, width: Float, height: Float) {

                        }

                        override fun onRenderFail(view: View?, msg: String?, code: Int) {
                            // Render failures go through the same onAdError path as load failures,
                            // with code and message swapped into AdError2's order.
                            adInteractionListener?.onAdError(AdError2(code, msg))
                        }


                    })
                }

            })

    }





}
