/*
 * Shows a plain notice dialog built on BaseDialog with NoViewModel, without Hilt injection. It
 * sits centered at full width over a transparent background. Its only interaction is the close
 * icon, which dismisses it.
 */
package com.draledor.module.account.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountDialogOpenMemberSuccessBinding
import com.quatetix.lib.common.base.ui.BaseDialog
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OpenMemberSuccessDialogFragment :
    BaseDialog<AccountDialogOpenMemberSuccessBinding, NoViewModel>() {
    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val params = window.attributes
        // Only the width changes; the height keeps the window's existing value.
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    override fun initView() {
        super.initView()
        // Dismisses the dialog first, then records the click for analytics.
        binding.ivClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.account_dialog_open_member_success
    }


}
