/*
 * Loads and shows a full-screen video ad as an interstitial. loadAd requests it, and the loaded ad
 * is stored and given this object as its interaction listener. onAdLoad is reported only once the
 * video is cached. showAd displays the stored ad, and after that the SDK's show, click and close
 * events are forwarded to adInteractionListener; each is skipped once the activity is finishing.
 */
package com.quatetix.admanger.mediation

import android.app.Activity
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.quatetix.admanger.base.AbsAd
import api.AdCallbacks
import api.InterstitialAd
import model.AdError2
import config.AdParams

class MediationInterstitialAd(private val adParams: AdParams) : AbsAd(adParams.activity),
    InterstitialAd, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private val ttNativeAd: TTAdNative =
        TTAdSdk.getAdManager().createAdNative(adParams.activity)

    private var adInteractionListener: AdCallbacks.AdInteractionListener? = null
    /**
     * Null until a load succeeds; until then showAd does nothing.
     */
    private var interstitialAd: TTFullScreenVideoAd? = null

    override fun loadAd() {
        val adSlot = AdSlot.Builder()
            .setCodeId(adParams.codeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setAdCount(adParams.adCount)
            .build()

        ttNativeAd.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdError(AdError2(code, message))
            }

            override fun onFullScreenVideoAdLoad(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                if (isActivityFinishing()) return
                // The ad is stored here but not yet reported; callers hear onAdLoad only from the
                // cached callback.
                interstitialAd = ttFullScreenVideoAd
                interstitialAd?.setFullScreenVideoAdInteractionListener(this@MediationInterstitialAd)
            }

            override fun onFullScreenVideoCached(ttFullScreenVideoAd: TTFullScreenVideoAd?) {
                if (isActivityFinishing()) return
                adInteractionListener?.onAdLoad()
            }

            // This overload has no ad argument and does nothing, so a load is reported only
            // through the overload that passes the ad.
            override fun onFullScreenVideoCached() {
            }
        })
    }

    override fun onAdClose() {
        if (isActivityFinishing()) return
        adInteractionListener?.onAdClose()
    }

    override fun onSkippedVideo() {
    }

    override fun onVideoComplete() {
    }

    override fun onAdShow() {
        if (isActivityFinishing()) return
        // Show revenue data comes from the mediation layer; a null at any step yields null values.
        val ecpm = interstitialAd?.mediationManager?.showEcpm?.ecpm
        val slotId = interstitialAd?.mediationManager?.showEcpm?.slotId
        val sdkName = interstitialAd?.mediationManager?.showEcpm?.sdkName
        adInteractionListener?.onAdShow(slotId, sdkName, ecpm)
    }

    override fun onAdVideoBarClick() {
        if (isActivityFinishing()) return
        adInteractionListener?.onAdClick(adParams.codeId)
    }

    override fun setAdInteractionListener(adInteractionListener: AdCallbacks.AdInteractionListener?) {
        this.adInteractionListener = adInteractionListener
    }

    override fun showAd(activity: Activity) {
        // Checks the activity passed in, not the one given at construction.
        if (activity.isFinishing) return
        interstitialAd?.showFullScreenVideoAd(activity)
    }

}
