/*
 * Shows the account management screen. When the user service reports a login, it displays the user
 * id, and tapping the cancel-account row opens a confirmation dialog. A coroutine started in
 * initListener listens on the "cancel_account_success" bus channel and closes the screen when a
 * value arrives. The title bar's back icon closes the screen the same way.
 */
package com.draledor.module.account.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountActivityAccountManageLayoutBinding
import com.draledor.module.account.ui.dialog.CancelAccountDialogFragment
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.quatetix.module.provider.contract.IUserinfoService
import dagger.hilt.android.AndroidEntryPoint
import bus.LiveDataBus as FlowBus
import kotlin.jvm.JvmField
import kotlinx.coroutines.launch

@AndroidEntryPoint
@Route(path = "/account/activity_account_manage")
class AccountManageActivity : Hilt_AccountManageActivity<AccountActivityAccountManageLayoutBinding, NoViewModel>() {

    /**
     * Stays null unless set from outside, so every use below goes through a null-safe call.
     */
    @JvmField
    @Autowired
    var infoServiceImpl: IUserinfoService? = null

    override fun initListener() {
        super.initListener()
        // Close this screen once the account has been cancelled
        lifecycleScope.launch {
            // Any value on this channel closes the screen, whatever its payload. The collector
            // runs in lifecycleScope, so it stops when the activity is destroyed.
            FlowBus.flow<String>("cancel_account_success").collect {
                finish()
            }
        }
    }


    override fun initView() {
        super.initView()
        // A null service or a false login check leaves tvUserId as the layout defines it.
        if (infoServiceImpl?.isLogin() == true) {
            binding.tvUserId.text = getString(R.string.account_user_id_prefix, infoServiceImpl?.getUserId())
        }
        binding.rlCancelAccount.setOnClickListener {
            // Each tap builds a new dialog instance under the tag "cancel_account".
            val fragment = CancelAccountDialogFragment()
            fragment.show(supportFragmentManager, "cancel_account")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.account_activity_account_manage_layout
    }

    override fun bindCenterTitle(): String {
        return "账号管理"
    }

    override fun enableSimpleTitle(): Boolean {
        return true
    }

    override fun bindLeftIconRes(): Int {
        return com.quatetix.lib.common.R.mipmap.ic_back_black
    }

    /**
     * Same exit as the cancel-success event, but triggered by the user.
     */
    override fun bindLeftClickListener(): View.OnClickListener? {
        return View.OnClickListener {
            finish()
        }
    }


}
