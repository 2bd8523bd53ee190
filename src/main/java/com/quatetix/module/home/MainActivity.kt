/*
 * Registers the routed screen "/playlet/home_main", which shows the activity_main layout through
 * the base activity and has no view model of its own.
 */
package com.quatetix.module.home

import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.lib.common.base.ui.activity.BaseActivity
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.draledor.playletdemo.databinding.ActivityMainBinding

@Route(path = "/playlet/home_main")
class MainActivity : BaseActivity<ActivityMainBinding, NoViewModel>() {
    override fun getLayoutId(): Int {
       return R.layout.activity_main
    }
}
