/*
 * Shows a bottom-anchored, full-width confirmation dialog for account cancellation, with Hilt
 * supplying its AccountViewModel. Tapping the apply button only asks the view model to cancel the
 * account. The dialog stays open until a String arrives on the cancel_account_success channel of
 * LiveDataBus, which initListener subscribes to.
 */
package com.draledor.module.account.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager

import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountDialogCancelAccountBinding
import com.draledor.module.account.viewmodel.AccountViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import bus.LiveDataBus

@AndroidEntryPoint
class CancelAccountDialogFragment :
    Hilt_CancelAccountDialogFragment<AccountDialogCancelAccountBinding, AccountViewModel>() {
    /**
     * Ignores the window argument and reads the dialog's own window instead. The !! assertions
     * throw if the dialog or its window is null.
     */
    override fun setupWindow(window: Window) {
        val dialog = getDialog()!!
        val win = dialog.window!!
        val params = win.attributes
        win.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        // Zero decor padding combined with MATCH_PARENT width lets the content reach both screen
        // edges.
        win.decorView.setPadding(0, 0, 0, 0)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM
        win.attributes = params
        win.setWindowAnimations(com.quatetix.lib.common.R.style.dialog_bottom_to_anim);
    }


    override fun initView() {
        super.initView()
        binding.btApplyCancelAccount.setOnClickListener {
            viewModel?.cancelAccount()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initListener() {
        super.initListener()
        // Observed with the fragment as lifecycle owner, so an event only dismisses the dialog
        // while the fragment is active.
        LiveDataBus.get<String>("cancel_account_success").observe(this) {
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.account_dialog_cancel_account
    }


}
