/*
 * Sets MineFragment's iUserinfoService by asking ARouter for the IUserinfoService implementation
 * when inject is called.
 */
package com.quatetix.module.mine.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.provider.contract.IUserinfoService

class `MineFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // A null target, or one that is not a MineFragment, makes this cast throw.
        val substitute = target as MineFragment
        substitute.iUserinfoService = ARouter.getInstance().navigation(IUserinfoService::class.java)
    }
}
