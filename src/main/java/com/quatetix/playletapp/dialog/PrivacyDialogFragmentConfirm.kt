/*
 * Second-chance privacy dialog with the same link setup as the first one, under a tips title.
 * Agree dismisses the dialog and notifies the listener. Disagree asks the top-activity provider to
 * exit the app and then notifies the listener, without dismissing. Back is swallowed and outside
 * touches are ignored. The window setup limits the text's scroll area to a fixed height and
 * relabels the disagree button.
 */
package com.quatetix.playletapp.dialog

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.dengyu.coolvideo.R
import com.draledor.playletdemo.databinding.DialogPrivacyConfirmLayoutBinding
import com.quatetix.lib.common.base.extension.dp2px
import com.quatetix.lib.common.base.ui.BaseDialog
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import app.AppInfoProvider
import t4.TopActivityProvider
import com.alibaba.android.arouter.launcher.ARouter

class PrivacyDialogFragmentConfirm : BaseDialog<DialogPrivacyConfirmLayoutBinding, NoViewModel>() {

    private var onPrivacyDialogFragmentConfirmListener : OnPrivacyDialogFragmentConfirmListener? = null

    interface OnPrivacyDialogFragmentConfirmListener {
        fun onAgree()
        fun onDisagree()
    }

    override fun initView() {
        super.initView()
        binding.title.setText(getString(R.string.main_tips))
        val ssb = SpannableString(getString(R.string.main_user_agreement_and_privacy_content_again, AppInfoProvider.appName()))

        // Without a context, no colours, spans, key handling or button listeners are set.
        if (context == null) return
        val textColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_primary))
        val colorPrimary3Span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.mobile.auth.R.color.colorPrimary))
        val colorPrimaryExtend2Span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.mobile.auth.R.color.colorPrimary))
        ssb.setSpan(textColorSpan, 0, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // These fixed offsets match the second consent text. The agreement link covers indices 8
        // to 13 and the policy link 15 to 20 (the end index is exclusive), leaving index 14
        // between them.
        ssb.setSpan(ConfirmUserAgreementSpan(), 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ConfirmPrivacyPolicySpan(), 15, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(colorPrimary3Span, 8, 14, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(colorPrimaryExtend2Span, 15, 21, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        // Needed so taps on the ClickableSpan ranges reach their onClick.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.setText(ssb)

        // Consumes back key-down so the dialog stays open. Unlike the first dialog, there's no
        // null check on the dialog before wiring the buttons.
        dialog?.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN}

        binding.btnAgree.setOnClickListener {
            onViewClicked(it)
        }
        binding.btnDisagree.setOnClickListener {
            onViewClicked(it)
        }
    }

    /*用户协议*/
    class ConfirmUserAgreementSpan : ClickableSpan() {
        /**
         * Routes to "/common/web" with the agreement address as "webUrl".
         */
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/common/web").withString("webUrl", "https://api.drama.example/userAgreement").navigation()
        }
    }

    /*隐私协政策*/
    class ConfirmPrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/common/web").withString("webUrl", "https://api.drama.example/privacyPolicy").navigation()
        }
    }

    /**
     * Other view ids are ignored.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_agree -> {
                dismissAllowingStateLoss()
                onPrivacyDialogFragmentConfirmListener?.onAgree()
            }

            R.id.btn_disagree->{
                // Exit is requested before the listener is called, and this path doesn't dismiss
                // the dialog itself.
                TopActivityProvider.getInstance().exitApp()
                onPrivacyDialogFragmentConfirmListener?.onDisagree()
            }
        }
    }

    fun setOnPrivacyDialogFragmentConfirmListener(onPrivacyDialogFragmentConfirmListener : OnPrivacyDialogFragmentConfirmListener){
        this.onPrivacyDialogFragmentConfirmListener = onPrivacyDialogFragmentConfirmListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_confirm_layout
    }

    /**
     * Only sets the no-outside-cancel flag, the scroll height and the button label. The window's
     * gravity, background and width are left unchanged.
     */
    override fun setupWindow(window: Window) {
        dialog?.setCanceledOnTouchOutside(false)
        // The cast needs the scroll view's parent to be a LinearLayout, or it throws
        // ClassCastException. The height is 100 dp converted to pixels, and the params are
        // assigned back so the new height takes effect.
        binding.scrollView.layoutParams.let {
            (it as LinearLayout.LayoutParams).height = dp2px(requireActivity(), 100)
            binding.scrollView.layoutParams = it
        }
        binding.btnDisagree.setText("退出")
    }
}
