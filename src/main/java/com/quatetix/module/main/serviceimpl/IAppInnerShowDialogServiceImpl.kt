/*
 * Shows interstitial ads for whichever activity it is given, using MainViewModel's ad logic, and
 * is reached through its route. init must run first to store a context. The first
 * showInteractionAd then builds the view model around a MainRepository from the application's Hilt
 * component, and later calls reuse it.
 */
package com.quatetix.module.main.serviceimpl

import android.app.Activity
import android.content.Context
import app.main.repository.MainRepository
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.module.main.viewmodel.MainViewModel
import com.quatetix.module.provider.contract.IAppInnerShowDialogService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * 应用内插屏：任一页面回到前台时按开关与间隔展示插屏广告，规则与主页面相同（MainViewModel）
 */
@Route(path = "/main/service_interaction_ad")
class IAppInnerShowDialogServiceImpl : IAppInnerShowDialogService {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AppInnerShowDialogEntryPoint {
        /**
         * Lets this class pull MainRepository from the singleton component through
         * EntryPointAccessors.
         */
        fun getMainNavigator(): MainRepository
    }

    private lateinit var context: Context

    /** One for the app, so the ad list and the loaded ads are cached across activities. */
    private var interactionAd: MainViewModel? = null

    override fun init(context: Context) {
        this.context = context
    }

    override fun showInteractionAd(activity: Activity) {
        // Throws if init has not run, because context is still uninitialized when the first view
        // model is built.
        val viewModel = interactionAd ?: MainViewModel(
            EntryPointAccessors.fromApplication(context, AppInnerShowDialogEntryPoint::class.java).getMainNavigator()
        ).also { interactionAd = it }
        viewModel.getInteractionAd(activity)
    }
}
