package com.draledor.module.account

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.module.account.serviceimpl.IUserInfoServiceImpl
import com.draledor.module.account.ui.activity.AccountManageActivity
import com.draledor.module.account.ui.activity.ChargeActivity
import com.draledor.module.account.ui.dialog.CancelAccountDialogFragment
import com.draledor.module.account.ui.dialog.NormalLoginDialogFragment
import com.draledor.module.setting.ui.activity.SettingActivity
import user.UserManager
import bus.LiveDataBus as AppEventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Login, user service, charge, cancel and settings against the server stand-in, from the app's own start. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("app.base.url", server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    private val service
        get() = ARouter.getInstance().build("/account/service_user_info").navigation() as IUserInfoServiceImpl

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; last toast: ${toast()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun string(id: Int, vararg args: Any) =
        ApplicationProvider.getApplicationContext<android.content.Context>().getString(id, *args)

    /** Counts the posts of an event from now on. */
    private fun countEvents(key: String): IntArray {
        val count = intArrayOf(0)
        AppEventBus.get<String>(key).observeForever { count[0]++ }
        count[0] = 0
        return count
    }

    private fun loginBySms(phone: String) {
        val viewModel = service.accountViewModel
        viewModel.sendAuthCode(phone)
        waitFor("code sent") { server.sentCode(phone) != null }
        val infos = countEvents("refresh_user_info_success")
        viewModel.authCodeLogin(phone, server.sentCode(phone)!!)
        waitFor("user info") { service.isLogin() && infos[0] > 0 }
    }

    @Test
    fun smsLoginDialogChecksThenLogsIn() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        service.login() // no carrier network here: one-click fails and the SMS dialog opens
        waitFor("sms dialog") {
            (activity.supportFragmentManager.findFragmentByTag("normal_login") as? NormalLoginDialogFragment)?.view != null
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("normal_login") as NormalLoginDialogFragment
        val b = dialog.binding
        b.tvLogin.performClick()
        assertEquals("请您阅读并同意用户协议", toast())
        b.cbChecked.isChecked = true
        b.etPhone.setText("12345")
        b.tvLogin.performClick()
        assertEquals("请输入正确的手机号", toast())

        val phone = "13800000001"
        b.etPhone.setText(phone)
        b.tvSendAuthCode.performClick()
        waitFor("code sent") { server.sentCode(phone) != null }
        val code = server.sentCode(phone)!!
        b.etAuthCode.setText(if (code == "000000") "111111" else "000000")
        b.tvLogin.performClick()
        waitFor("wrong code refused") { toast() == "验证码错误" }
        assertFalse(service.isLogin())

        val loginEvents = countEvents("normal_login_success")
        b.etAuthCode.setText(code)
        b.tvLogin.performClick()
        waitFor("login") { UserManager.getTokenInfo()?.isNormalLogin == true }
        assertEquals(1, loginEvents[0])
        waitFor("dialog closed") { dialog.isRemoving || !dialog.isAdded }
    }

    @Test
    fun guestLoginAndExpiredSessionFallsBackToGuest() {
        service.bindGuestUser()
        waitFor("guest token") { UserManager.getTokenInfo() != null }
        assertFalse(UserManager.getTokenInfo()!!.isNormalLogin)
        assertFalse(service.isLogin())

        loginBySms("13800000002")
        val access = UserManager.getTokenInfo()!!.accessToken
        server.advanceClock(3L * 3600) // the access token has expired: HTTP 401, refreshed, the call sent again
        val infos = countEvents("refresh_user_info_success")
        service.refreshUserInfo()
        waitFor("user info after the refresh") { infos[0] > 0 && UserManager.getTokenInfo()!!.accessToken != access }
        assertTrue(service.isLogin())

        server.advanceClock(31L * 86400) // the refresh token has expired too: -102, a guest session
        service.refreshUserInfo()
        waitFor("guest session") { UserManager.getTokenInfo()?.isNormalLogin == false && UserManager.getUserInfo() != null }
        assertFalse(service.isLogin())
        assertTrue(service.getNickname().startsWith("游客"))
    }

    @Test
    fun chargeNeedsProductAndLoginAndAPaidPayment() {
        service.bindGuestUser()
        waitFor("guest token") { UserManager.getTokenInfo() != null }
        val controller = Robolectric.buildActivity(ChargeActivity::class.java, Intent().putExtra("fromMember", false))
        val charge = controller.create().get()
        charge.binding.tvCharge.performClick() // before the products have arrived
        assertEquals(string(R.string.account_select_product_tip), toast())
        controller.start().resume().visible()
        waitFor("first product selected") { charge.product != null }
        charge.binding.tvCharge.performClick()
        waitFor("guest refused") { toast() == "请先登录后再充值" }
        assertTrue(server.orders().isEmpty())

        loginBySms("13800000003")
        val paid = countEvents("charge_success")
        charge.binding.tvCharge.performClick()
        waitFor("order") { server.orders().size == 1 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(0, paid[0])
        service.refreshUserInfo()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(server.orders()[0].paid)
        assertEquals(0, service.getCoinBalance())
        assertFalse(service.isVip())
    }

    @Test
    fun cancelAccountClosesTheScreens() {
        loginBySms("13800000004")
        val manage = Robolectric.buildActivity(AccountManageActivity::class.java).setup().get()
        assertEquals(string(R.string.account_user_id_prefix, service.getUserId()), manage.binding.tvUserId.text.toString())
        manage.binding.rlCancelAccount.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = manage.supportFragmentManager.findFragmentByTag("cancel_account") as CancelAccountDialogFragment
        dialog.binding.btApplyCancelAccount.performClick()
        waitFor("screen closed") { manage.isFinishing }
        assertEquals(string(R.string.account_cancel_account_success), toast())
    }

    @Test
    fun settingsShowAccountRowsOnlyWhenLoggedIn() {
        service.bindGuestUser()
        waitFor("guest token") { UserManager.getTokenInfo() != null }
        val guestScreen = Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding
        assertEquals(View.GONE, guestScreen.tvSwitchLogin.visibility)
        assertEquals(View.GONE, guestScreen.rlAccountManageRoot.visibility)

        loginBySms("13800000005")
        val userScreen = Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding
        assertEquals(View.VISIBLE, userScreen.tvSwitchLogin.visibility)
        assertEquals(View.VISIBLE, userScreen.rlAccountManageRoot.visibility)
    }
}
