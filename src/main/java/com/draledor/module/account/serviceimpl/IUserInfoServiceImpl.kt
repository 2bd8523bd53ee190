/*
 * Implements IUserinfoService over UserManager's stored token and user info, with an
 * AccountViewModel for network calls. init must run before any request. It fetches the
 * AccountModel through a Hilt entry point, builds the view model and registers the one-click token
 * callback. Inside a ThreadUtil.post task, it also subscribes to login and cancel events on the
 * app event bus. The getters read the stored UserInfo on every call and fall back to empty text, 0
 * or false. login opens the one-click page on the top AppCompatActivity. The page's result logs in
 * with its code, and any event from that page opens the SMS dialog instead.
 */
package com.draledor.module.account.serviceimpl

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.auth.AuthPageView
import app.auth.AuthResultCallback
import app.auth.ThreadUtil
import account.AccountModel
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.module.account.model.bean.UserInfo
import com.draledor.module.account.ui.dialog.NormalLoginDialogFragment
import com.draledor.module.account.viewmodel.AccountViewModel
import com.draledor.payframework.config.ConanPayChannel
import com.quatetix.module.provider.contract.IUserinfoService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import user.UserManager
import bus.LiveDataBus as AppEventBus
import sytarex.OneClickLoginManager
import t4.TopActivityProvider

/**
 * The user service: login state and account data from UserManager, requests through the account
 * view model on the singleton AccountModel, login by one-click first and the SMS dialog as fallback.
 */
@Route(path = "/account/service_user_info")
class IUserInfoServiceImpl : IUserinfoService {

    /**
     * Lets init read the AccountModel from Hilt's singleton component through the application
     * context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface UserInfoServiceEntryPoint {
        fun getAccountRepository(): AccountModel
    }

    /**
     * Set only in init; any call that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var accountViewModel: AccountViewModel

    /** One-click result: the carrier token logs in; any failure falls back to the SMS dialog. */
    private val loginCallback = object : AuthResultCallback {
        override fun notifyResult(code: String, ext: Bundle?, msg: String?, popAuthPage: Boolean) {
            // The code is passed to accountViewModel.sytaRex unchanged, whatever its value.
            accountViewModel.sytaRex(code)
        }

        override fun notifyEvent(params: Bundle?, event: String?, popAuthPage: Boolean) {
            ThreadUtil.post { showSmsLogin() }
        }
    }

    override fun init(context: Context) {
        val accountModel = EntryPointAccessors.fromApplication(context, UserInfoServiceEntryPoint::class.java)
            .getAccountRepository()
        accountViewModel = AccountViewModel(accountModel)
        accountViewModel.iUserinfoService = this
        OneClickLoginManager.getInstance().setTokenCallback(loginCallback)
        // A new session (guest or normal) loads its user info and ad switches.
        ThreadUtil.post {
            // observeForever has no lifecycle owner, so each init call adds another set of
            // observers, and each event then runs once per call.
            AppEventBus.get<String>("normal_login_success").observeForever { bindLoggedInUser() }
            AppEventBus.get<String>("visit_login_success").observeForever { bindLoggedInUser() }
            // A cancelled account ends its session and, as at start, a guest session takes its place.
            AppEventBus.get<String>("cancel_account_success").observeForever { logout(); bindGuestUser() }
        }
    }

    private fun user(): UserInfo? = UserManager.getUserInfo()

    /**
     * Only a token whose isNormalLogin is true counts; no token, or a token without that flag,
     * gives false.
     */
    override fun isLogin(): Boolean = UserManager.getTokenInfo()?.isNormalLogin == true

    override fun isUserLoggedIn(): Boolean = isLogin()

    override fun isVip(): Boolean = user()?.isVip == true

    override fun isMember(): Boolean = isVip()

    override fun isAdFree(): Boolean = isVip()

    /**
     * With no stored user info, these getters return empty text or 0 rather than null.
     */
    override fun getUserId(): String = user()?.userId ?: ""

    override fun getNickname(): String = user()?.userName ?: ""

    override fun getCoinBalance(): Int = user()?.amount ?: 0

    override fun getAwardCoinBalance(): Int = user()?.awardAmount ?: 0

    override fun getVipExpireTime(): String = user()?.vipEndAt ?: ""

    override fun getMemberEndTime(): String = getVipExpireTime()

    override fun login() {
        // Without a top activity of type AppCompatActivity, login does nothing.
        val activity = TopActivityProvider.instance.getTopActivity() as? AppCompatActivity ?: return
        val manager = OneClickLoginManager.getInstance()
        // The SDK is set up again only when the top activity differs by reference from the one the
        // manager holds; the same activity reuses its setup.
        if (manager.activity !== activity) {
            manager.setActivity(activity).sdkInit()
            // The page config is set only when authHelper is non-null after sdkInit.
            manager.authHelper?.let { manager.setMainUiConfig(AuthPageView(activity, it)) }
        }
        manager.showLoginPage()
    }

    override fun goLogin() = login()

    private fun showSmsLogin() {
        // The dialog needs a FragmentActivity's fragment manager; without one, the fallback shows
        // nothing.
        val activity = TopActivityProvider.instance.getTopActivity() as? FragmentActivity ?: return
        NormalLoginDialogFragment().show(activity.supportFragmentManager, "normal_login")
    }

    override fun logout() {
        // Local data is cleared before quit_login is posted, so observers of that event already
        // see no token.
        clearLoginInfo()
        notifyLoginInvalid()
    }

    override fun clearLoginInfo() {
        UserManager.clear()
    }

    override fun notifyLoginInvalid() {
        AppEventBus.get<String>("quit_login").post("")
    }

    override fun refreshUserInfo() {
        // User info is only fetched for a saved session (see AccountViewModel.getUserInfo).
        if (UserManager.getTokenInfo() != null) {
            accountViewModel.getUserInfo()
        }
    }

    override fun getUserInfo() = refreshUserInfo()

    override fun setToken(token: String) {
        // With no saved session, the new access token is dropped rather than starting one.
        val tokenInfo = UserManager.getTokenInfo() ?: return
        tokenInfo.accessToken = token
        UserManager.saveTokenInfo(tokenInfo)
    }

    override fun bindLoggedInUser() {
        // User info is refreshed only with a saved token, but the ad config is requested either
        // way.
        refreshUserInfo()
        accountViewModel.getAdConfig()
    }

    override fun bindGuestUser() {
        accountViewModel.visitLogin()
    }

    /** Blocking token refresh for an expired session; "" when no token could be had. */
    fun syncRefreshToken(authorization: String): String = accountViewModel.syncRefreshToken(authorization)

    override fun aliPay(map: Map<String, String>) {
        // Both pay methods pass the form fields unchanged and differ only in the channel constant.
        accountViewModel.requestPay(ConanPayChannel.channelAliPay, map)
    }

    override fun wxPay(map: Map<String, String>) {
        accountViewModel.requestPay(ConanPayChannel.channelWxPay, map)
    }
}
