/*
 * Fills ChargeActivity's fromMember from the launching intent's boolean extra of the same name,
 * and keeps the field's current value when that extra is absent.
 */
package com.draledor.module.account.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChargeActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ChargeActivity
    substitute.fromMember = substitute.intent.getBooleanExtra("fromMember", substitute.fromMember)
  }
}
