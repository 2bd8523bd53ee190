/*
 * Sets the infoServiceImpl field of an AccountMemberActivity to the IUserinfoService found through
 * ARouter's navigation. The target is cast up front, so passing another type throws
 * ClassCastException.
 */
package com.draledor.module.account.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.provider.contract.IUserinfoService

class `AccountMemberActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as AccountMemberActivity
    substitute.infoServiceImpl = ARouter.getInstance().navigation(IUserinfoService::class.java)
  }
}
