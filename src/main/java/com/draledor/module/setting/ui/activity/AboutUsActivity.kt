/*
 * Shows the app's version and two tappable rows. One row asks the injected update-page service to
 * check for updates. The other copies a fixed text to the clipboard and confirms with a toast. The
 * back icon closes the screen, and each click handler reports the tapped view to the analytics
 * helper after doing its work.
 */
package com.draledor.module.setting.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.module.setting.R
import com.draledor.module.setting.databinding.SettingActivityAboutBinding
import com.quatetix.lib.common.base.ui.activity.BaseActivity
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.quatetix.module.provider.contract.ICheckUpdatePageService
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlin.jvm.JvmField

import toast.ToastUtil

import app.AppInfoProvider as AppInfo

@Route(path = "/setting/activity_about")
class AboutUsActivity :BaseActivity<SettingActivityAboutBinding, NoViewModel>(){

    /**
     * The router's injection fills this field. While it is null, tapping the version row does
     * nothing but record the tap.
     */
    @JvmField
    @Autowired
    var updatePageService: ICheckUpdatePageService? = null

    override fun bindLeftClickListener(): View.OnClickListener = View.OnClickListener {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun bindLeftIconRes(): Int =  com.quatetix.lib.common.R.mipmap.ic_back_black


    override fun getLayoutId(): Int = R.layout.setting_activity_about

    override fun initView() {
        super.initView()
        // The version name is read once at view setup, so a name such as 1.2.0 is shown as V1.2.0
        // after the label prefix.
        binding.tvVersion.text = "版本号: V${AppInfo.versionName()}"
        binding.rlVersionRoot.setOnClickListener {
            updatePageService?.checkUpdate(true, this )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.rlQqRoot.setOnClickListener {
            setClipboard()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * 设置剪切板内容
     */
    fun setClipboard() {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // 创建一个新的文本clip对象
        val clip: ClipData = ClipData.newPlainText(null, "123456789")
        // 把clip对象放在剪切板中
        clipboard.setPrimaryClip(clip)
        // The toast comes after setPrimaryClip, so it shows only if that call returns without
        // throwing.
        ToastUtil.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
    }

    override fun bindCenterTitle(): String = "关于我们"
    override fun enableSimpleTitle(): Boolean = true

}
