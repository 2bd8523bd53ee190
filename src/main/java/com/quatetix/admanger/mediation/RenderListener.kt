/*
 * Forwards express-ad render and interaction events to the owning MediationFeedAd's listener, and
 * places the rendered view into the express container. Click, show and render-failure events are
 * dropped once isActivityFinishing() returns true; render success skips that check. Show events
 * carry the slot id, network name and eCPM.
 */
package com.quatetix.admanger.mediation

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import errors.AdError2
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener

class RenderListener(private val ad: TTFeedAd, private val layout: FrameLayout, private val feedAd: MediationFeedAd) : MediationExpressRenderListener {
    override fun onAdClick() {
        if (feedAd.isActivityFinishing()) return
        feedAd.adInteractionListener?.onAdClick(feedAd.adParams.codeId)
    }

    override fun onAdShow() {
        if (feedAd.isActivityFinishing()) return
        val ecpm = ad.mediationManager?.showEcpm
        val price = ecpm?.ecpm
        val slotId = ecpm?.slotId
        val sdkName = ecpm?.sdkName
        feedAd.adInteractionListener?.onAdShow(slotId, sdkName, price)
    }

    override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
        if (feedAd.isActivityFinishing()) return
        feedAd.adInteractionListener?.onAdError(AdError2(p2, p1))
    }

    override fun onRenderSuccess(p0: View?, p1: Float, p2: Float, p3: Boolean) {
        val adView = ad.adView
        if (adView != null) {
            // A view may have only one parent, so it is detached first; otherwise addView would
            // throw IllegalStateException.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            layout.addView(adView)
        }
    }
}
