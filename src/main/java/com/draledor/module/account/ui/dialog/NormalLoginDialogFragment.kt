/*
 * Provides a phone-number and SMS-code login dialog. initView wires the agreement text, the
 * send-code button and the login button. The login checks run in a fixed order: agreement box
 * ticked, then a phone number that passes ValidateUtils, then a non-empty code, and only then is
 * authCodeLogin called. initListener links view model results back to the view: a login success
 * closes the dialog, and each countDownLiveData emission starts a 60-step countdown that locks the
 * send-code button. Every click path, including early rejections, records the click with
 * SensorsDataAutoTrackHelper.
 */
package com.draledor.module.account.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.lifecycle.lifecycleScope

import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountDialogNormalLoginLayoutBinding
import com.draledor.module.account.viewmodel.AccountViewModel
import com.quatetix.lib.common.base.extension.appCtx
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import toast.ToastUtil

import util.TextHelper
import util.ValidateUtils

@AndroidEntryPoint
class NormalLoginDialogFragment :
    Hilt_NormalLoginDialogFragment<AccountDialogNormalLoginLayoutBinding, AccountViewModel>() {

    /**
     * Centered and full width, with a transparent background so the layout's own shape shows
     * through.
     */
    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(com.quatetix.lib.common.R.style.dialog_bottom_to_anim)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
    }

    override fun getLayoutId(): Int {
        return R.layout.account_dialog_normal_login_layout
    }

    override fun initView() {
        super.initView()
        binding.tvLoginTip.text = TextHelper.getInstance().buildAgreementText(
            TextHelper.getInstance().getString(R.string.account_login_tip),
            TextHelper.getInstance().getString(R.string.account_user_agreement_),
            TextHelper.getInstance().getString(R.string.account_privacy_policy_)
        )
        // Needed so the clickable spans in the agreement text respond to taps. The transparent
        // highlight hides the colour flash on tap.
        binding.tvLoginTip.movementMethod = LinkMovementMethod.getInstance()
        binding.tvLoginTip.setHighlightColor(Color.TRANSPARENT);
        binding.tvSendAuthCode.setOnClickListener {
            val phone = binding.etPhone.text
            // An invalid number only shows a toast, and no request is sent.
            if (ValidateUtils.isValid(phone)) {
                viewModel?.sendAuthCode(phone.toString())
            } else {
                // Falls back to the app context when the fragment is no longer attached.
                ToastUtil.makeText(context ?: appCtx, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvLogin.setOnClickListener {
            // Each rejected branch tracks the click before returning, because the tracking call at
            // the end of the listener is skipped.
            if (!binding.cbChecked.isChecked) {
                ToastUtil.makeText(context ?: appCtx, "请您阅读并同意用户协议", Toast.LENGTH_SHORT).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            val phone = binding.etPhone.text
            if (!ValidateUtils.isValid(phone)) {
                ToastUtil.makeText(context ?: appCtx, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            val authCode = binding.etAuthCode.text
            if (authCode.isEmpty()) {
                ToastUtil.makeText(context ?: appCtx, "请输入验证码", Toast.LENGTH_SHORT).show()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            viewModel?.authCodeLogin(phone.toString(), authCode.toString())

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.ivQuit.setOnClickListener {
            // Allows the dismiss to go through even after the fragment's state has been saved,
            // without throwing.
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


    override fun initListener() {
        super.initListener()
        // Both observers use the fragment as lifecycle owner.
        viewModel?.loginSuccessLiveData?.observe(this) {
            dismiss()
        }
        viewModel?.countDownLiveData?.observe(this) {
            // The countdown runs in lifecycleScope, so it ends with the fragment. A tick value of
            // 59 shows "剩余59 秒" and keeps the button disabled. Finishing restores the label and
            // re-enables the button.
            viewModel?.countDownByFlow(60, lifecycleScope, onTick = {
                binding.tvSendAuthCode.text = "剩余$it 秒"
                binding.tvSendAuthCode.isEnabled = false
            }, onFinish = {
                binding.tvSendAuthCode.isEnabled = true
                binding.tvSendAuthCode.text = getString(R.string.account_login_get_auth_code)
            })
        }
    }
}
