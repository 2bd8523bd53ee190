/*
 * Fills SplashActivity's iUserinfoService field by looking up IUserinfoService through ARouter
 * when inject receives that activity. A SerializationService is fetched first and kept in this
 * object.
 */
package com.quatetix.playletapp

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.quatetix.module.provider.contract.IUserinfoService
import com.alibaba.android.arouter.launcher.ARouter

// ARouter 按类名查找此类，为 SplashActivity 注入 @Autowired 字段
class `SplashActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any target that is not a SplashActivity.
    val substitute: SplashActivity = target as SplashActivity
    substitute.iUserinfoService = ARouter.getInstance().navigation(IUserinfoService::class.java)
  }

}
