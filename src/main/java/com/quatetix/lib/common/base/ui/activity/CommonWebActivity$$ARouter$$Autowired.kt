/*
 * Copies webUrl and isExternal from the launch intent extras into CommonWebActivity, each keeping
 * its current value when its key is absent.
 */
package com.quatetix.lib.common.base.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `CommonWebActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CommonWebActivity
        // With no extras at all, webUrl keeps its current value.
        substitute.webUrl = if (null == substitute.intent.extras) substitute.webUrl else substitute.intent.extras!!.getString("webUrl", substitute.webUrl)
        substitute.isExternal = substitute.intent.getBooleanExtra("isExternal", substitute.isExternal)
    }
}
