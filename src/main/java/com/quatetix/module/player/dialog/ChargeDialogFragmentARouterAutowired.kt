/*
 * Fills ChargeDialogFragment's @Autowired userinfoService by asking ARouter for an
 * IUserinfoService provider. inject casts its target to ChargeDialogFragment, so any other target
 * throws.
 */
package com.quatetix.module.player.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.provider.contract.IUserinfoService

class `ChargeDialogFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val targetTemp = target as ChargeDialogFragment
        targetTemp.userinfoService =
            ARouter.getInstance().navigation(IUserinfoService::class.java)

    }
}
