/*
 * Injects TestTokenRetryActivity by asking the ARouter instance for the provider registered for
 * IUserinfoService and storing it in the activity's iUserinfoService field. It also looks up a
 * SerializationService into its own field.
 */
package com.draledor.module.account.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.provider.contract.IUserinfoService

class `TestTokenRetryActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(substitute: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val t = substitute as TestTokenRetryActivity
    t.iUserinfoService = ARouter.getInstance().navigation(IUserinfoService::class.java)
  }
}
