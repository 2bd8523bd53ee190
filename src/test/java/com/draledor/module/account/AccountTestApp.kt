package com.draledor.module.account

import account.AccountManageActivityComponent
import account.AccountMemberActivityComponent
import account.ChargeActivityComponent
import account.TestTokenRetryActivityComponent
import accountfragment.AccountChildFragmentInjector
import accountfragment.AccountFragmentInjector
import accountmodule.AccountRepositoryFactory
import accountmodule.AccountServiceFactory
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.network.di.AppModule
import app.setting.di.SettingActivityEntryPoint
import com.draledor.module.account.serviceimpl.IUserInfoServiceImpl
import com.draledor.module.account.ui.activity.AccountManageActivity
import com.draledor.module.account.ui.activity.AccountMemberActivity
import com.draledor.module.account.ui.activity.ChargeActivity
import com.draledor.module.account.ui.activity.TestTokenRetryActivity
import com.draledor.module.account.ui.dialog.CancelAccountDialogFragment
import com.draledor.module.account.ui.dialog.NormalLoginDialogFragment
import com.draledor.module.account.viewmodel.AccountViewModel
import com.draledor.module.setting.ui.activity.SettingActivity
import com.quatetix.lib.common.base.application.BaseApplication
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Provider

/**
 * Test host until the app's DI root (DaggerAppComponent) is in the build: the application with the account
 * graph that the root gives, built from the account module's own factories. Inject bodies are empty, as there.
 */
class AccountTestApp : BaseApplication(), GeneratedComponentManager<Any> {
    private val graph = Graph()

    override fun generatedComponent(): Any = graph

    private class Graph : GeneratedComponent, IUserInfoServiceImpl.UserInfoServiceEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponentBuilder,
        ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityComponentBuilder,
        ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, FragmentComponentBuilder, FragmentComponent,
        ViewModelComponentBuilder, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        ChargeActivityComponent, AccountManageActivityComponent, AccountMemberActivityComponent,
        TestTokenRetryActivityComponent, SettingActivityEntryPoint, AccountFragmentInjector, AccountChildFragmentInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        private val model by lazy {
            AccountRepositoryFactory.provideAccountRepository(AccountServiceFactory.provideAccountService(
                AppModule.provideRetrofit(AppModule.provideOkHttpClient(
                    AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor()))))
        }
        private val lifecycle = ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory
            .provideActivityRetainedLifecycle()

        override fun getAccountRepository() = model
        override fun retainedComponentBuilder() = this
        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle
        override fun activityComponentBuilder() = this
        override fun activity(activity: Activity) = this
        override fun fragmentComponentBuilder() = this
        override fun fragment(fragment: Fragment) = this
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this
        override fun build() = this
        override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(setOf(AccountViewModel::class.java.name), this)
        override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> =
            mapOf(AccountViewModel::class.java.name to Provider { AccountViewModel(model) })
        override fun injectChargeActivity(chargeActivity: ChargeActivity) {}
        override fun injectAccountManageActivity(accountManageActivity: AccountManageActivity) {}
        override fun injectAccountMemberActivity(accountMemberActivity: AccountMemberActivity) {}
        override fun injectTestTokenRetryActivity(testTokenRetryActivity: TestTokenRetryActivity) {}
        override fun inject(settingActivity: SettingActivity) {}
        override fun injectNormalLoginDialogFragment(normalLoginDialogFragment: NormalLoginDialogFragment) {}
        override fun injectCancelAccountDialogFragment(cancelAccountDialogFragment: CancelAccountDialogFragment) {}
    }
}
