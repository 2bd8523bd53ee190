/*
 * Declares a routed customer-contact screen whose content comes entirely from its layout. The
 * class supplies only the layout, the title text, a black back icon and the simple title bar flag.
 * Tapping the back icon finishes the activity and then records the tap.
 */
package com.draledor.module.setting.ui.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.module.setting.R
import com.draledor.module.setting.databinding.SettingContactCustomerLayoutBinding
import com.quatetix.lib.common.base.ui.activity.BaseActivity
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@Route(path = "/setting/activity_contact")
class ContactCustomerActivity : BaseActivity<SettingContactCustomerLayoutBinding, NoViewModel>(){

    /**
     * finish() only schedules closing, so the tracking call after it still runs.
     */
    override fun bindLeftClickListener(): View.OnClickListener = View.OnClickListener {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun bindLeftIconRes(): Int =  com.quatetix.lib.common.R.mipmap.ic_back_black

    override fun getLayoutId(): Int = R.layout.setting_contact_customer_layout

    override fun bindCenterTitle(): String = "联系客服"

    override fun enableSimpleTitle(): Boolean = true


}
