/*
 * Empties the given container of all its views when a dislike option is selected; cancel and show
 * do nothing.
 */
package com.quatetix.admanger.mediation

import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeCallback(private val layout: FrameLayout) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(p0: Int, p1: String?, p2: Boolean) {
        layout.removeAllViews()
    }

    override fun onCancel() {
    }

    override fun onShow() {
    }
}
