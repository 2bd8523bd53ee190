/*
 * Lists two agreement rows, and each opens the shared web page route with the document's address
 * under the webUrl key. The two handlers differ only in that address. The title bar, back icon and
 * back behaviour match the other settings screens.
 */
package com.draledor.module.setting.ui.activity

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.module.setting.R
import com.draledor.module.setting.databinding.SettingActivityPrivacyAgreementBinding
import com.quatetix.lib.common.base.ui.activity.BaseActivity
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@Route(path = "/setting/activity_privacy_agreement")
class PrivacyAgreementActivity : BaseActivity<SettingActivityPrivacyAgreementBinding, NoViewModel>(){

    /**
     * finish() only marks the activity to close, so the analytics call after it still runs.
     */
    override fun bindLeftClickListener(): View.OnClickListener = View.OnClickListener {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun bindLeftIconRes(): Int =  com.quatetix.lib.common.R.mipmap.ic_back_black


    override fun getLayoutId(): Int = R.layout.setting_activity_privacy_agreement

    override fun initView() {
        super.initView()
        // The tap is recorded only after navigation() returns, so the web page request always
        // comes before the analytics report.
        binding.rlUserAgreementRoot.setOnClickListener {
            ARouter.getInstance().build("/common/web")
                .withString("webUrl","https://api.example/userAgreement")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // This handler must pass its value under the same webUrl key as the row above, because
        // both go to one shared route.
        binding.rlPrivacyPolicyRoot.setOnClickListener {
            ARouter.getInstance().build("/common/web")
                .withString("webUrl","https://api.example/privacyPolicy")
                .navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    override fun bindCenterTitle(): String = "隐私协议"
    override fun enableSimpleTitle(): Boolean = true

}
