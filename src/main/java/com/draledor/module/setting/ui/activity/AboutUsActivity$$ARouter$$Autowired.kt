/*
 * Fills AboutUsActivity's updatePageService field by looking up an ICheckUpdatePageService through
 * ARouter whenever inject is called with that activity.
 */
package com.draledor.module.setting.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.provider.contract.ICheckUpdatePageService

class `AboutUsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be an AboutUsActivity; any other object makes this cast throw
    // ClassCastException.
    val substitute = target as AboutUsActivity
    substitute.updatePageService = ARouter.getInstance().navigation(ICheckUpdatePageService::class.java)
  }
}
