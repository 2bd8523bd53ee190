/*
 * Shows the first privacy consent dialog. The formatted consent text gets two tappable ranges that
 * open the user agreement or the privacy policy on the shared web route. The back key is swallowed
 * and touches outside the window don't cancel, so the dialog can only close through its two
 * buttons. Either button dismisses the dialog and then tells the listener set through the setter;
 * with no listener set, a tap only dismisses.
 */
package com.quatetix.playletapp.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.dengyu.coolvideo.R
import com.draledor.playletdemo.databinding.DialogPrivacyLayoutBinding
import com.quatetix.lib.common.base.ui.BaseDialog
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import app.AppInfoProvider
import com.alibaba.android.arouter.launcher.ARouter

class PrivacyDialogFragment : BaseDialog<DialogPrivacyLayoutBinding, NoViewModel>() {

    /**
     * Nullable, so a click before a listener is set just closes the dialog.
     */
    private var onPrivacyDialogFragmentClickListener : OnPrivacyDialogFragmentClickListener? = null

    interface OnPrivacyDialogFragmentClickListener {
        fun onAgree()
        fun onDisagree()
    }

    override fun initView() {
        super.initView()
        // The spans below use fixed character positions in this formatted text, so they stay on
        // the right words only while the resource text and the inserted app name keep the two link
        // words at those indices.
        val ssb = SpannableString(getString(R.string.main_user_agreement_and_privacy_content, AppInfoProvider.appName()))
        // Without a context, no colours, spans, key handling or button listeners are set.
        if (context == null) return
        val textColorSpan = ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.black_primary))
        val colorPrimary3Span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.mobile.auth.R.color.colorPrimary))
        val colorPrimaryExtend2Span = ForegroundColorSpan(ContextCompat.getColor(requireContext(), com.mobile.auth.R.color.colorPrimary))
        // The whole text gets the base colour. The link ranges get their own colour spans further
        // down.
        ssb.setSpan(textColorSpan, 0, ssb.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The end index is exclusive, so the agreement link covers indices 61 to 66 (six
        // characters). The policy link covers 68 to 73, which leaves index 67 between them
        // untappable.
        ssb.setSpan(UserAgreementSpan(), 61, 67, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(PrivacyPolicySpan(), 68, 74, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(colorPrimary3Span, 61, 67, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.setSpan(colorPrimaryExtend2Span, 68, 74, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // ClickableSpan.onClick only fires on touch when the TextView uses a link movement method.
        binding.tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.tvPrivacy.setText(ssb)

        // If the dialog isn't created yet, the back-key block and both button listeners are
        // skipped.
        if (dialog == null) return
        // Returning true for back key-down consumes it, so back can't dismiss the dialog. Other
        // keys return false and are handled normally.
        dialog?.setOnKeyListener { _, keyCode, event -> keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN}
        binding.btnAgree.setOnClickListener { view ->
            if (view != null) {
                onViewClicked(view)
            }
        }
        binding.btnDisagree.setOnClickListener { view ->
            if (view != null) {
                onViewClicked(view)
            }
        }
    }

    /*用户协议*/
    class UserAgreementSpan : ClickableSpan() {
        /**
         * Opens the "/common/web" route with the page address passed in the "webUrl" extra.
         */
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/common/web").withString("webUrl", "https://api.drama.example/userAgreement").navigation()
        }
    }

    /*隐私协政策*/
    class PrivacyPolicySpan : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/common/web").withString("webUrl", "https://api.drama.example/privacyPolicy").navigation()
        }
    }

    /**
     * Both buttons share this handler and are told apart by view id. It dismisses first and
     * notifies the listener second, and any other id is ignored.
     */
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_agree -> {
                dismissAllowingStateLoss()
                onPrivacyDialogFragmentClickListener?.onAgree()
            }

            R.id.btn_disagree->{
                dismissAllowingStateLoss()
                onPrivacyDialogFragmentClickListener?.onDisagree()
            }
        }
    }

    /**
     * Replaces any listener set before.
     */
    fun setOnPrivacyDialogFragmentClickListener(onPrivacyDialogFragmentClickListener : OnPrivacyDialogFragmentClickListener){
        this.onPrivacyDialogFragmentClickListener = onPrivacyDialogFragmentClickListener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_layout
    }

    /**
     * No cancel on outside touch, centred, transparent background, custom enter/exit animation and
     * full screen width.
     */
    override fun setupWindow(window: Window) {
        dialog?.setCanceledOnTouchOutside(false)
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setWindowAnimations(R.style.dialog_bottom_to_anim)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
    }

}
