/*
 * Shows an update prompt whose HTML text and force flag come from fragment arguments packed by
 * newInstance. initView reads the arguments back and wires the close and update buttons.
 * setupWindow then sizes the window, renders the text and, for a forced update, blocks every way
 * of dismissing. It reads content and isForceUpdate, so the empty default text appears unless
 * initView has already run.
 */
package com.quatetix.module.main.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.quatetix.lib.common.base.extension.appCtx
import com.quatetix.lib.common.base.extension.dp2px
import com.quatetix.lib.common.base.extension.getScreenWidth
import com.quatetix.lib.common.base.ui.BaseDialog
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.quatetix.module.main.R
import com.quatetix.module.main.databinding.MainDialogUpdateTipBinding
import listener.UpdateClickListener
import toast.ToastUtil

class UpdateTipDialog : BaseDialog<MainDialogUpdateTipBinding, NoViewModel>() {
    var onClickListener: UpdateClickListener? = null
    var content: String = ""
    var isForceUpdate = false

    companion object {
        fun newInstance(content: String, isForceUpdate: Boolean): UpdateTipDialog {
            val dialog = UpdateTipDialog()
            val args = Bundle()
            args.putString("content", content)
            args.putBoolean("isForceUpdate", isForceUpdate)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.main_dialog_update_tip
    }

    override fun initView() {
        super.initView()
        // The !! throws if the "content" argument is absent, which newInstance never leaves out.
        content = requireArguments().getString("content")!!
        isForceUpdate = requireArguments().getBoolean("isForceUpdate")

        // With a forced update the close icon only shows a toast, and the dialog stays open.
        binding.ivClose.setOnClickListener { view: View? ->
            if (isForceUpdate) {
                ToastUtil.makeText(appCtx, "当前版本已不再提供支持，请升级到最新版本", Toast.LENGTH_SHORT).show()
            } else {
                dismiss()
            }
        }
        // The update button does not dismiss the dialog; the listener decides what happens next.
        binding.tvUpdate.setOnClickListener { view: View? ->
            if (onClickListener != null) {
                onClickListener!!.onClick()
            }
        }
    }

    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp: WindowManager.LayoutParams = window.getAttributes()
        // Width is the screen width minus 55dp on each side: with a 1080px screen and dp2px
        // returning 165, lp.width is 1080 − 330 = 750.
        lp.width = (getScreenWidth(getContext()!!) - dp2px(getContext()!!,55) * 2)
        window.setAttributes(lp)

        // The overload that takes a mode flag exists only from API 24, so older devices use the
        // one-argument form.
        val html: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(content)
        }
        binding.tvNewVersionContent.text = html
        if (isForceUpdate) {
            this.dialog?.setCancelable(false) //不可以用“返回键”取消
            this.dialog?.setCanceledOnTouchOutside(false)
            // The listener returns true only for keyCode 4 with action 1, consuming that event so
            // it cannot close the dialog.
            this.dialog?.setOnKeyListener { dialog, keyCode, event -> keyCode == 4 && event.action == 1 }
        }
    }
}
