package com.quatetix.playletapp

import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.draledor.playletdemo.databinding.ActivitySplashBinding
import com.quatetix.module.provider.contract.IUserinfoService
import com.quatetix.playletapp.dialog.PrivacyDialogFragment
import com.quatetix.playletapp.dialog.PrivacyDialogFragmentConfirm
import com.quatetix.playletapp.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import config.AdSwitchConfig
import kotlin.jvm.JvmField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import t4.KeyValueStore
import t4.StartupTasks
import w.a_2

/**
 * 启动页
 */
@AndroidEntryPoint
class SplashActivity : BaseActivity<ActivitySplashBinding, SplashViewModel>() {

    @Autowired
    @JvmField
    var iUserinfoService: IUserinfoService? = null

    private fun countDownByFlow(
        max: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits max down to 0, one second apart. With max = 3 that is four ticks over three
        // seconds, with no wait after 0.
        return flow {
            for (i in max downTo 0) {
                emit(i)
                if (i != 0) delay(1000)  // 去掉最后的延迟
            }
        }
            .flowOn(Dispatchers.IO)        // flow 在 IO 线程发射
            .onEach { onTick(it) }        // 每个值在主线程回调
            .onCompletion {
                // The cause is null only on normal completion. Cancelling the scope, such as when
                // the activity is destroyed, skips onFinish.
                if (it == null) onFinish?.invoke()
            }
            .launchIn(scope)               // 收集绑定到 scope
    }

    override fun getLayoutId(): Int {
        return com.dengyu.coolvideo.R.layout.activity_splash
    }

    private fun inMain() {
        viewModel.getSpreadId()
    }

    override fun initListener() {
        super.initListener()
        viewModel.spreadIdLiveData.observe(this) {
            KeyValueStore.put("spreadId", it.spreadId)
            val bookId = it.bookId
            val chapterId = it.chapterId

            //判断是否登陆
            val isLogin = iUserinfoService?.isLogin()
            // If the service was not injected, neither binding runs, but the countdown still
            // starts.
            if (isLogin != null) {
                if (isLogin) {
                    iUserinfoService?.bindLoggedInUser()
                } else {
                    //游客绑定和注册
                    iUserinfoService?.bindGuestUser()
                }
            }

            countDownByFlow(
                max = 3,
                scope = lifecycleScope,
                onTick = {},
                onFinish = {
                    a_2.j().d("/main/activity_main")
                        .apply {
                            // An empty bookId or "0" opens the main screen without bookId and
                            // chapterId extras.
                            if (bookId.isNotEmpty() && bookId != "0") {
                                withString("bookId", bookId)
                                withString("chapterId", chapterId)
                            }
                        }.navigation()
                    finish()
                }
            )
        }
    }

    fun initialized() {
        KeyValueStore.put("vip_end_tip_24", false)
        KeyValueStore.put("vip_end_tip_48", false)
        // initView reads this flag to decide whether to show the privacy dialog.
        AdSwitchConfig.shouldShowPrivacy = false
        StartupTasks.run()
        iUserinfoService?.apply {
            this.isLogin()
            iUserinfoService?.refreshUserInfo()
        }
        // The result of inMain arrives in the spreadIdLiveData observer, which starts the
        // countdown.
        inMain()
    }

    override fun initView() {
        super.initView()
        // Without the privacy prompt, the steps in initialized() are skipped and inMain runs
        // directly.
        if (AdSwitchConfig.shouldShowPrivacy) {
            val listener = object : PrivacyDialogFragment.OnPrivacyDialogFragmentClickListener {
                override fun onAgree() {
                    // ① 用户同意后，直接开始正常初始化
                    initialized()
                }

                override fun onDisagree() {
                    // 用户不同意 → 二次确认
                    val confirm = PrivacyDialogFragmentConfirm()
                    confirm.setOnPrivacyDialogFragmentConfirmListener(object :
                        PrivacyDialogFragmentConfirm.OnPrivacyDialogFragmentConfirmListener {
                        // Declining twice leaves the splash open, with neither initialized() nor
                        // inMain() called.
                        override fun onDisagree() {
                            // ③ 再次不同意 → 不做处理
                        }

                        override fun onAgree() {
                            // ② 用户在确认对话框里又改变主意 → 依然初始化
                            initialized()
                        }
                    })

                    // 防止 Activity 已销毁还弹窗导致崩溃
                    if (!isFinishing) {
                        confirm.show(supportFragmentManager, "confirmDialog")
                    }
                }
            }

            // 显示隐私政策对话框
            val privacyDialog = PrivacyDialogFragment().apply {
                setOnPrivacyDialogFragmentClickListener(listener)
            }
            privacyDialog.show(supportFragmentManager, "privacy")
        } else {
            inMain()
        }
    }
}
