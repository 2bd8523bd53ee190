/*
 * Adapts the GDT RewardVideoAD to the app's RewardVideoAd interface and tracks readiness in
 * isPrepared. loadAd clears the flag, onADLoad sets it, and isVideoPrepared exposes it so callers
 * can check it before showAd. Every callback that forwards to the RewardVideoAdListener first
 * returns early while the activity is finishing. Exposure is reported from onVideoCached rather
 * than from onADShow or onADExpose, which stay empty.
 */
package com.quatetix.admanger.gdt

import android.app.Activity
import com.quatetix.admanger.base.AbsAd
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import aderror.AdError2
import adapi.AdCallbacks.AdInteractionListener
import adapi.RewardVideoAd
import adapi.RewardVideoAd.RewardVideoAdListener
import adparams.AdParams

/**
 * 广点通激励视频封装
 */
class GdtRewardVideoAd(private val adParams: AdParams) : AbsAd(adParams.activity), RewardVideoAd,
    RewardVideoADListener {

    private var rewardVideoAd: RewardVideoAD =
        RewardVideoAD(adParams.activity, adParams.codeId, this)
    private var isPrepared = false
    private var adInteractionListener: RewardVideoAdListener? = null

    override fun isVideoPrepared(): Boolean {
        return isPrepared
    }

    override fun loadAd() {
        // Cleared before the request, so a finished earlier load is not reported as ready for the
        // new one.
        isPrepared = false
        rewardVideoAd.loadAD()
    }

    //广告展示回调
    override fun onADShow() {


    }

    //广告曝光回调
    override fun onADExpose() {
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        if (isActivityFinishing()) return
        //当广告打开后成功向用户发放奖励时回调
        adInteractionListener?.onReward()
    }

    override fun onADClick() {
        if (isActivityFinishing()) return
        //广告被点击回调
        adInteractionListener?.onAdClicked(adParams.codeId)
    }

    override fun onVideoComplete() {

    }

    //视频关闭回调
    override fun onADClose() {
        if (isActivityFinishing()) return
        adInteractionListener?.onAdClose()
    }

    //视频缓存成功回调
    override fun onVideoCached() {
        if (isActivityFinishing()) return
        // Reports the code id, the platform and the SDK's ecpm converted to a string.
        adInteractionListener?.onAdExposure(adParams.codeId, adParams.platformInfo.platform, rewardVideoAd.ecpm.toString())
    }

    override fun onADLoad() {
        //广告加载成功回调
        isPrepared = true
        // The flag is set before the finishing check, so readiness is recorded even when the
        // notification is suppressed.
        if (isActivityFinishing()) return
        adInteractionListener?.onAdLoad()
    }


    override fun onError(error: AdError?) {
        if (isActivityFinishing()) return
        // A null error produces no callback.
        error?.let {
            adInteractionListener?.onAdError(AdError2(error.errorCode, error.errorMsg))
        }
    }

    override fun setAdInteractionListener(listener: AdInteractionListener?) {
        // The listener must be a RewardVideoAdListener or null; any other AdInteractionListener
        // makes this cast throw ClassCastException.
        adInteractionListener = listener as RewardVideoAdListener?
    }


    override fun showAd(activity: Activity?) {
        // The activity parameter is not used; playback goes through the SDK's own showAD.
        rewardVideoAd.showAD()
    }

}
