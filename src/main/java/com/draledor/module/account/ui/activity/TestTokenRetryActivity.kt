/*
 * Offers two test buttons: one triggers the view model's visitor login, and the other sets a fixed
 * token on the injected user-info service and then requests user info several times in a row.
 */
package com.draledor.module.account.ui.activity

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.draledor.module.account.R
import com.draledor.module.account.databinding.AccountTestHttpBinding
import com.draledor.module.account.viewmodel.AccountViewModel
import com.quatetix.module.provider.contract.IUserinfoService
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@AndroidEntryPoint
class TestTokenRetryActivity :
    Hilt_TestTokenRetryActivity<AccountTestHttpBinding, AccountViewModel>() {
  /**
   * Set by the matching ARouter injector, which looks the service up by its interface type; it is
   * null until that injection runs.
   */
  @Autowired
  @JvmField
  var iUserinfoService: IUserinfoService? = null

  override fun initView() {
    super.initView()
    binding.testVisitLogin.setOnClickListener {
      viewModel.visitLogin()
    }
    val executor: ExecutorService = Executors.newCachedThreadPool()
    binding.testUserInfo.setOnClickListener {
      iUserinfoService?.setToken("aas")
      // The inclusive range 0..5 makes six getUserInfo calls back to back; if no service was
      // injected, the safe calls make the whole click do nothing.
      for (i in 0..5) {
        iUserinfoService?.getUserInfo()
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.account_test_http
  }
}
