/*
 * Dialog opened by the expiry check. If the user is a member, it shows the membership end date.
 * The close icon dismisses it, and the button opens the membership page by route and then
 * dismisses. setupWindow centres the window, stretches it to full width and makes its background
 * transparent.
 */
package com.quatetix.module.mine.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.quatetix.module.mine.R
import com.quatetix.module.mine.databinding.MineDialogMemberExpireLayoutBinding
import com.quatetix.module.mine.viewmodel.MineViewModel
import com.quatetix.module.provider.contract.IUserinfoService
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import com.alibaba.android.arouter.launcher.ARouter

@AndroidEntryPoint
class MemberExpireTipDialog :
    Hilt_MemberExpireTipDialog<MineDialogMemberExpireLayoutBinding, MineViewModel>() {

    /**
     * Filled by the generated ARouter injector through a type lookup. It must be set before
     * initView runs, or the !! there throws.
     */
    @JvmField
    @Autowired
    var iUserinfoService: IUserinfoService? = null

    override fun getLayoutId(): Int {
        return R.layout.mine_dialog_member_expire_layout
    }

    override fun initView() {
        super.initView()
        if (iUserinfoService!!.isMember()) {
            // Holds the end-date string from the user-info service and shows it unchanged.
            val startTime = iUserinfoService!!.getMemberEndTime()
            binding.tvEndTime.text = "会员日期至: $startTime"
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.ivBtn.setOnClickListener {
            ARouter.getInstance().build("/account/activity_member").navigation()
            dismiss()
        }
    }

    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.CENTER)
        // With a transparent window background, only the inflated layout draws.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp: WindowManager.LayoutParams = window.getAttributes()
        // Only the width is changed, and the height keeps the window's existing value.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)
    }


}
