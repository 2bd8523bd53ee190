package com.draledor.module.setting.ui.activity

import sytarex.OneClickLoginManager

import android.view.View
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.module.setting.R
import com.draledor.module.setting.databinding.SettingActivityMainLayoutBinding
import com.draledor.module.setting.viewmodel.SettingViewModel
import com.quatetix.lib.common.base.ui.activity.BaseActivity
import com.quatetix.module.provider.contract.IUserinfoService
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmField

import toast.ToastUtil

import bus.LiveDataBus as LiveEventBus

import util.CacheSizeCalculator

@Route(path = "/setting/activity_setting")
@AndroidEntryPoint
class SettingActivity : BaseActivity<SettingActivityMainLayoutBinding, SettingViewModel>() {

    override fun bindLeftClickListener(): View.OnClickListener = View.OnClickListener {
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }

    override fun bindLeftIconRes(): Int =  com.quatetix.lib.common.R.mipmap.ic_back_black

    override fun getLayoutId(): Int = R.layout.setting_activity_main_layout

    @JvmField
    @Autowired
    var iUserinfoService: IUserinfoService? = null

    var cancelAccountLiveData:LiveData<String>? = null

    /**
     * Any value posted under "cancel_account_success" closes this screen, and the payload is
     * ignored.
     */
    private val cancelAccountObserver = Observer<String>(){
        finish()
    }

    override fun initData() {
        super.initData()
        viewModel.getCacheSize(this)
    }

    override fun initListener() {
        super.initListener()
        // observeForever is not tied to this activity's lifecycle. onDestroy must remove the
        // observer, or it keeps the activity alive and calls finish() on a destroyed screen.
        cancelAccountLiveData  = LiveEventBus.get("cancel_account_success")
        cancelAccountLiveData?.observeForever(cancelAccountObserver)
        val cacheLiveData = viewModel.getCacheLiveData()
        // This observer is bound to the lifecycle, so it needs no manual removal. It also receives
        // the new size after the cache is cleared.
        cacheLiveData.observe(this) {
            binding.tvCacheSize.text = it
        }
    }

    override fun initView() {
        super.initView()
        // With no service injected, both views keep their layout visibility. Login state is read
        // only once here, so logging in or out while this screen is open leaves them unchanged.
        iUserinfoService?.let {
            if ( it.isLogin() ) {
                binding.tvSwitchLogin.visibility = View.VISIBLE
                binding.rlAccountManageRoot.visibility = View.VISIBLE
            } else {
                binding.tvSwitchLogin.visibility = View.GONE
                binding.rlAccountManageRoot.visibility = View.GONE
            }
        }
        binding.tvSwitchLogin.setOnClickListener {
            OneClickLoginManager.getInstance().showLoginPage()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.tvCacheSize.setOnClickListener {
            // The success toast is shown before clearCache runs, so it appears whatever the
            // clearing does.
            ToastUtil.makeText(this, this.getString(R.string.setting_clear_cache_success), Toast.LENGTH_SHORT).show()
            CacheSizeCalculator.clearCache(this)
            // Recomputing the size updates the label through the cacheLiveData observer.
            viewModel.getCacheSize(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.rlAccountManageRoot.setOnClickListener {
            ARouter.getInstance().build("/account/activity_account_manage").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.rlPrivateRoot.setOnClickListener {
            // These paths must equal the @Route values on PrivacyAgreementActivity and
            // AboutUsActivity.
            ARouter.getInstance().build("/setting/activity_privacy_agreement").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        binding.rlAboutRoot.setOnClickListener {
            ARouter.getInstance().build("/setting/activity_about").navigation()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun bindCenterTitle(): String = "设置"

    override fun enableSimpleTitle(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        // The safe call covers the case where initListener never assigned the LiveData.
        cancelAccountLiveData?.removeObserver(cancelAccountObserver)
    }

    override fun statusBarDarkFont(): Boolean = true


}
