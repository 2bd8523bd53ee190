/*
 * Wraps a TTAdSdk reward video behind the app's RewardVideoAd interface. The constructor creates a
 * TTAdNative for the activity. loadAd requests the ad, and the load callback stores the returned
 * TTRewardVideoAd and registers this object as its interaction listener. Show, click, close,
 * completion and verified-reward events then arrive here and are passed to the listener from
 * setAdInteractionListener. That listener must be set before loading, or the events are dropped by
 * the null-safe calls. Each forwarding callback returns early once isActivityFinishing() reports
 * true.
 */
package com.quatetix.admanger.mediation

import android.app.Activity
import android.os.Bundle

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.quatetix.admanger.base.AbsAd

import ads.AdCallbacks
import ads.RewardVideoAd

import params.AdParams
import errors.AdError2

class MediationRewardVideoAd(private val adParams: AdParams) : AbsAd(adParams.activity),
    RewardVideoAd,
    TTRewardVideoAd.RewardAdInteractionListener {

    /**
     * Created once in init and reused by every loadAd call.
     */
    private var ttNativeAd: TTAdNative? = null
    private var adInteractionListener: RewardVideoAd.RewardVideoAdListener? = null

    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Set to true only in onRewardVideoCached(ad), and read through isVideoPrepared.
     */
    private var isPrepared = false

    init {
        ttNativeAd = TTAdSdk.getAdManager().createAdNative(adParams.activity)
    }

    override fun loadAd() {
        // The slot asks for adParams.adCount ads for adParams.codeId, using TTAdLoadType.LOAD.
        val builder = AdSlot.Builder()
            .setCodeId(adParams.codeId)
            .setAdLoadType(TTAdLoadType.LOAD)
            .setAdCount(adParams.adCount)
        val adSlot = builder.build()

        ttNativeAd?.loadRewardVideoAd(adSlot,
            object : TTAdNative.RewardVideoAdListener{
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                    if (isActivityFinishing()) {
                        return
                    }
                    // Kept so that showAd and onAdShow can reach the ad; a later successful load
                    // overwrites it.
                    rewardVideoAd = ad
                    rewardVideoAd?.setRewardAdInteractionListener(this@MediationRewardVideoAd)
                }

                override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
                    if (isActivityFinishing()) {
                        return
                    }
                    isPrepared = true
                    // Readiness is reported when the video is cached, not when it loads, so
                    // onAdLoaded means the video can be shown.
                    adInteractionListener?.onAdLoaded()
                }

                override fun onRewardVideoCached() {
                }

                override fun onError(code: Int, message: String?) {
                    if (isActivityFinishing()) {
                        return
                    }
                    adInteractionListener?.onAdError(AdError2(code, message))
                }

            }
        )

    }

    override fun setAdInteractionListener(listener: AdCallbacks.AdInteractionListener?) {
        // The listener must be a RewardVideoAd.RewardVideoAdListener or null; any other type makes
        // this cast throw ClassCastException.
        this.adInteractionListener = listener as RewardVideoAd.RewardVideoAdListener?
    }

    override fun showAd(activity: Activity?) {
        // Does nothing until onRewardVideoAdLoad has stored an ad.
        rewardVideoAd?.showRewardVideoAd(activity)
    }

    override fun onAdShow() {
        // A null at any step of the mediationManager chain leaves the value null, and such nulls
        // are forwarded unchanged.
        val ecpm: String? = rewardVideoAd?.mediationManager?.showEcpm?.ecpm
        val mediationRit: String? = rewardVideoAd?.mediationManager?.showEcpm?.slotId
        val adnName: String? = rewardVideoAd?.mediationManager?.showEcpm?.sdkName
        if (isActivityFinishing()) {
            return
        }
        adInteractionListener?.onAdShow(mediationRit, adnName, ecpm)
    }

    override fun onAdVideoBarClick() {
        if (isActivityFinishing()) {
            return
        }
        adInteractionListener?.onAdClick(adParams.codeId)
    }

    override fun onAdClose() {
        if (isActivityFinishing()) {
            return
        }
        adInteractionListener?.onAdClose()
    }

    override fun onVideoComplete() {
        if (isActivityFinishing()) {
            return
        }
        adInteractionListener?.onVideoComplete()
    }

    override fun onVideoError() {
    }

    override fun onRewardVerify(
        isVerified: Boolean,
        amount: Int,
        name: String?,
        code: Int,
        message: String?
    ) {
    }

    override fun onRewardArrived(isVerified: Boolean, amount: Int, bundle: Bundle?) {
        if (isActivityFinishing()) {
            return
        }
        if (!isVerified) {
            return
        }
        // Only a verified arrival is passed on; isVerified, amount and bundle are not forwarded.
        adInteractionListener?.onRewardArrived()
    }

    override fun onSkippedVideo() {
    }

    override fun destroy() {
    }

    override fun resume() {
    }

    override fun isVideoPrepared(): Boolean {
        return isPrepared
    }
}
