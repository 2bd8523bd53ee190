/*
 * ARouter autowiring injector for MemberExpireTipDialog. inject casts its target to the dialog and
 * sets iUserinfoService by looking up IUserinfoService by type through ARouter.
 */
package com.quatetix.module.mine.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.quatetix.module.provider.contract.IUserinfoService
import com.alibaba.android.arouter.launcher.ARouter

class `MemberExpireTipDialog$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if the target is anything other than this dialog.
        val substitute: MemberExpireTipDialog = target as MemberExpireTipDialog
        substitute.iUserinfoService = ARouter.getInstance().navigation(IUserinfoService::class.java)

    }

}
