/*
 * Drives the account module from start to finish under Robolectric. Each test reaches a screen by
 * tapping views from the Mine tab or by building an activity directly, then waits for the test
 * server's replies and checks views, toasts, session state and server records. loginBySms requests
 * a code through the user-info service's view model, reads that code back from the server and logs
 * in. countEvents counts event-bus posts so a test can assert how often login, refresh, logout or
 * charge fired. The session in UserManager and the server outlive a single test, so the tests that
 * log in each use a distinct phone number.
 */
package com.draledor.module.account

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.aliyunlistplayer.bean.Product
import com.draledor.module.account.serviceimpl.IUserInfoServiceImpl
import com.draledor.module.account.ui.activity.AccountManageActivity
import com.draledor.module.account.ui.activity.AccountMemberActivity
import com.draledor.module.account.ui.activity.ChargeActivity
import com.draledor.module.account.ui.activity.TestTokenRetryActivity
import com.draledor.module.account.ui.adapter.ChargeProductAdapter
import com.draledor.module.account.ui.dialog.CancelAccountDialogFragment
import com.draledor.module.account.ui.dialog.NormalLoginDialogFragment
import com.draledor.module.account.ui.dialog.OpenMemberSuccessDialogFragment
import com.draledor.module.setting.ui.activity.SettingActivity
import androidx.fragment.app.FragmentActivity
import sytarex.OneClickLoginManager
import testing.TestBackend
import testing.waitFor
import user.UserManager
import bus.LiveDataBus as AppEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login, user service, charge, member page, cancel and settings against the server stand-in, reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    companion object {
        /**
         * Runs once before any test in the class: start() returns the server's base URL, which is
         * published as the app.base.url system property.
         */
        @BeforeClass
        @JvmStatic
        fun pointAtServer() {
            System.setProperty("app.base.url", TestBackend.server.start())
        }
    }

    /**
     * This is a getter, not a stored value, so every use reads TestBackend.server again.
     */
    private val server get() = TestBackend.server

    /**
     * The service is resolved through ARouter on each access and cast to the concrete
     * IUserInfoServiceImpl so members such as accountViewModel can be reached; the cast throws if
     * the route yields another type.
     */
    private val service
        get() = ARouter.getInstance().build("/account/service_user_info").navigation() as IUserInfoServiceImpl

    /**
     * Formats a string resource with the application context, so an expected text follows whatever
     * the resources hold rather than a literal.
     */
    private fun string(id: Int, vararg args: Any) =
        ApplicationProvider.getApplicationContext<android.content.Context>().getString(id, *args)

    /** Counts the posts of an event from now on. */
    private fun countEvents(key: String): IntArray {
        // A one-element array lets the observer lambda change the count while the caller keeps the
        // same reference to read it.
        val count = intArrayOf(0)
        // observeForever has no lifecycle owner, so this observer stays registered for the rest of
        // the process.
        AppEventBus.get<String>(key).observeForever { count[0]++ }
        // The count is reset after subscribing: if the bus hands an earlier value to a new
        // observer, that delivery has already added 1. For example, a replayed post gives 1, the
        // reset gives 0, and one later post gives 1.
        count[0] = 0
        return count
    }

    /**
     * Logs a phone number in without the UI: it requests a code, polls the server until it has
     * recorded the code sent to that number, then logs in with that code.
     */
    private fun loginBySms(phone: String) {
        val viewModel = service.accountViewModel
        viewModel.sendAuthCode(phone)
        // The code is read back from the server, so the test never depends on how codes are
        // generated.
        waitFor("code sent") { server.sentCode(phone) != null }
        // The counter is created before the login call, so a user-info refresh posted during login
        // is still counted.
        val infos = countEvents("refresh_user_info_success")
        viewModel.authCodeLogin(phone, server.sentCode(phone)!!)
        // Waits for both the login flag and at least one user-info refresh, so callers can read
        // the nickname and user id right after this returns.
        waitFor("user info") { service.isLogin() && infos[0] > 0 }
    }

    /**
     * The dialog is shown asynchronously after the tap, so this polls until a fragment tagged
     * normal_login exists and has a view; once that wait passes, the cast in the return cannot
     * fail.
     */
    private fun smsDialog(activity: FragmentActivity): NormalLoginDialogFragment {
        waitFor("sms dialog") {
            (activity.supportFragmentManager.findFragmentByTag("normal_login") as? NormalLoginDialogFragment)?.view != null
        }
        return activity.supportFragmentManager.findFragmentByTag("normal_login") as NormalLoginDialogFragment
    }

    /**
     * Reads each product from the adapter's data by index up to itemCount; the !! and the cast
     * throw if the list has no adapter or a different one.
     */
    private fun RecyclerView.products() = (0 until adapter!!.itemCount).map { (adapter as ChargeProductAdapter).data[it] }

    @Test
    fun smsLoginDialogChecksCountsDownThenLogsIn() {
        // The login dialog checks the agreement checkbox first and the phone format second; both
        // checks are tripped here before any request is made.
        val mine = openMineTab()
        mine.binding.tvLoginStatus.performClick()
        val dialog = smsDialog(mine.requireActivity())
        val b = dialog.binding
        // The checkbox is still unticked, so the agreement toast must come before the phone is
        // looked at.
        b.tvLogin.performClick()
        assertEquals("请您阅读并同意用户协议", toast())
        b.cbChecked.isChecked = true
        // Five digits with the box now ticked isolates the phone-number check.
        b.etPhone.setText("12345")
        b.tvLogin.performClick()
        assertEquals("请输入正确的手机号", toast())

        val phone = "13900000021"
        b.etPhone.setText(phone)
        b.tvSendAuthCode.performClick()
        waitFor("code sent") { server.sentCode(phone) != null }
        // Once a code is sent, the button shows a countdown that starts at 59 and stays disabled
        // while it runs.
        waitFor("countdown") { b.tvSendAuthCode.text.toString() == "剩余59 秒" }
        assertFalse(b.tvSendAuthCode.isEnabled)
        val code = server.sentCode(phone)!!
        // Chooses a code that is sure to differ from the real one: 111111 if the server sent
        // 000000, otherwise 000000.
        b.etAuthCode.setText(if (code == "000000") "111111" else "000000")
        b.tvLogin.performClick()
        waitFor("wrong code refused") { toast() == "验证码错误" }
        // A refused code must leave the user logged out.
        assertFalse(service.isLogin())

        // Counting starts here, so only the successful login below is counted, and exactly one
        // post is expected.
        val loginEvents = countEvents("normal_login_success")
        b.etAuthCode.setText(code)
        b.tvLogin.performClick()
        // Waits until the nickname is non-empty and shown on the Mine tab, which shows that the
        // tab reacts to the login.
        waitFor("mine shows the user") {
            service.isLogin() && service.getNickname().isNotEmpty() && mine.binding.tvUserNickName.text.toString() == service.getNickname()
        }
        assertEquals(1, loginEvents[0])
        assertEquals(View.GONE, mine.binding.tvLoginStatus.visibility)
        // Dismissal may still be under way, so a dialog that is being removed passes as well as
        // one that is no longer added.
        waitFor("dialog closed") { dialog.isRemoving || !dialog.isAdded }
    }

    @Test
    fun oneClickLoginFallsBackToSmsOnTheCarrierStandIn() {
        val manager = OneClickLoginManager.getInstance()
        // The manager is a singleton whose flag carries over between tests in the process, so
        // forcing it to true makes the check that it turns false below meaningful.
        manager.isAvailable = true // as in a new process: the carrier environment not checked yet
        val mine = openMineTab()
        // Tapping the head icon while logged out ends in the SMS dialog once the one-click attempt
        // fails.
        mine.binding.ivHeadIcon.performClick()
        smsDialog(mine.requireActivity())
        assertTrue(manager.activity === mine.requireActivity())
        assertFalse(manager.isAvailable) // the carrier stand-in has no SIM: environment check and token request failed
        assertNull(manager.mProgressDialog) // the spinner shown for the token request is gone
        assertFalse(service.isLogin())

        val page = manager.mainUiConfig!! // the login page sizes its content by the orientation it asks for
        // Both calls use the same config object: portrait must give a content area taller than it
        // is wide, and landscape the reverse.
        page.adjustLayoutForOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        assertTrue(page.contentWidth < page.contentHeight)
        page.adjustLayoutForOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        assertTrue(page.contentWidth > page.contentHeight)
    }

    @Test
    fun guestLoginTokenRefreshAndLogoutToAGuestSession() {
        // Starts from a guest session: a token exists, but its isNormalLogin is false and isLogin
        // reports false.
        service.bindGuestUser()
        waitFor("guest token") { UserManager.getTokenInfo() != null }
        assertFalse(UserManager.getTokenInfo()!!.isNormalLogin)
        assertFalse(service.isLogin())

        loginBySms("13900000022")
        val mine = openMineTab()
        // The access token is kept so the wait below can tell that a refresh replaced it.
        val access = UserManager.getTokenInfo()!!.accessToken
        // The try/finally rolls the server clock back even when an assertion fails.
        try {
            server.advanceClock(3L * 3600) // the access token has expired: HTTP 401, refreshed, the call sent again
            val infos = countEvents("refresh_user_info_success")
            service.refreshUserInfo()
            // Needs both a user-info post and a changed access token, which shows the call went
            // through the refresh and was sent again.
            waitFor("user info after the refresh") { infos[0] > 0 && UserManager.getTokenInfo()!!.accessToken != access }
            assertTrue(service.isLogin())

            val logouts = countEvents("quit_login")
            server.advanceClock(31L * 86400) // the refresh token has expired too: -102, logged out to a guest session
            service.refreshUserInfo()
            // A guest session shows as a token that is not a normal login, together with loaded
            // user info.
            waitFor("guest session") { UserManager.getTokenInfo()?.isNormalLogin == false && UserManager.getUserInfo() != null }
            assertTrue(logouts[0] > 0)
            assertFalse(service.isLogin())
            assertTrue(service.getNickname().startsWith("游客"))
            waitFor("mine shows the login text") { mine.binding.tvLoginStatus.visibility == View.VISIBLE }
            assertEquals(View.GONE, mine.binding.llUserInfoRoot.visibility)
        } finally {
            // The rollback is the sum of both advances: 3 × 3600 + 31 × 86400 = 10800 + 2678400 =
            // 2689200 seconds.
            server.advanceClock(-(3L * 3600 + 31L * 86400)) // the server is shared with the other test classes
        }
    }

    @Test
    fun cancelAccountFromSettingsClosesTheScreens() {
        loginBySms("13900000024")
        openMineTab().binding.ivSetting.performClick()
        val settings = started(SettingActivity::class.java)
        settings.binding.rlAccountManageRoot.performClick()
        val manage = started(AccountManageActivity::class.java)
        // The expected user-id row is formatted through the same resource with the service's id,
        // so the check does not depend on the prefix text.
        assertEquals(string(R.string.account_user_id_prefix, service.getUserId()), manage.binding.tvUserId.text.toString())
        manage.binding.rlCancelAccount.performClick()
        // Idles the main looper so the dialog transaction commits before the fragment is looked up
        // by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = manage.supportFragmentManager.findFragmentByTag("cancel_account") as CancelAccountDialogFragment
        dialog.binding.btApplyCancelAccount.performClick()
        // Both the account screen and settings must finish, not only the screen that showed the
        // dialog.
        waitFor("screens closed") { manage.isFinishing && settings.isFinishing }
        assertEquals(string(R.string.account_cancel_account_success), toast())
        // The cancelled session ends and a guest one, which the server accepts, takes its place
        waitFor("guest session") { UserManager.getTokenInfo()?.isNormalLogin == false && service.getNickname().startsWith("游客") }
        assertFalse(service.isLogin())
        val mine = openMineTab()
        // Visibilities are compared as a pair so that a single assertion reports both.
        assertEquals(View.VISIBLE to View.GONE, mine.binding.tvLoginStatus.visibility to mine.binding.llUserInfoRoot.visibility)
        // For a guest, the charge entry opens the SMS dialog instead of ChargeActivity.
        mine.binding.tvChargeCoin.performClick() // a guest is asked to log in
        smsDialog(mine.requireActivity())
    }

    @Test
    fun chargeFromMineCreatesAnOrderThatStaysUnpaid() {
        loginBySms("13900000025")
        openMineTab().binding.tvChargeCoin.performClick()
        val charge = started(ChargeActivity::class.java)
        // Products load asynchronously; the !! assumes the list has its adapter once the activity
        // is set up.
        waitFor("products") { charge.binding.ry.adapter!!.itemCount > 0 }
        assertTrue(charge.binding.ry.products().all { it.type == Product.CHARGE_PRODUCT })
        // A new account shows zero for both coin kinds.
        assertEquals("0 看观币 + 0 赠币", charge.binding.tvBalanceDetail.text.toString())
        val paid = countEvents("charge_success")
        charge.binding.tvCharge.performClick() // Alipay, the first product
        // The payment step ends in the failure toast; the checks below show that an order was
        // still created but not paid, and that no charge_success was posted.
        waitFor("Alipay result") { toast() == "支付失败" }
        val orders = server.orders().filter { it.userId == service.getUserId() } // the server is shared with other tests
        // Exactly one order is expected for this user, for the first product's id.
        assertEquals(listOf(charge.binding.ry.products()[0].id), orders.map { it.productId })
        assertEquals(0, paid[0])
        assertFalse(orders.any { it.paid })
        assertEquals(0, service.getCoinBalance())
    }

    @Test
    fun chargeRefusesWithoutProductOrLogin() {
        service.bindGuestUser()
        waitFor("guest token") { UserManager.getTokenInfo() != null }
        // The activity is built by hand with fromMember false so that create can run on its own,
        // before products arrive, to reach the no-product branch.
        val controller = Robolectric.buildActivity(ChargeActivity::class.java, Intent().putExtra("fromMember", false))
        val charge = controller.create().get()
        charge.binding.tvCharge.performClick() // before the products have arrived
        assertEquals(string(R.string.account_select_product_tip), toast())
        // Running the rest of the lifecycle lets the products load and the first one be selected
        // without a tap.
        controller.start().resume().visible()
        waitFor("first product selected") { charge.product != null }
        // The order count before the tap must be unchanged after the guest is refused.
        val orders = server.orders().size
        charge.binding.tvCharge.performClick()
        waitFor("guest refused") { toast() == "请先登录后再充值" }
        assertEquals(orders, server.orders().size)
    }

    @Test
    fun memberPageShowsProductsAndFreeWatchThenBuysThroughCharge() {
        loginBySms("13900000026")
        openMineTab().binding.ivVipDesc.performClick()
        val member = started(AccountMemberActivity::class.java)
        waitFor("member products and free-watch list") {
            // Exactly three member products are expected, on this page and on the charge screen
            // opened from it.
            member.binding.ryProduct.adapter!!.itemCount == 3 && member.binding.ryFreeWatch.adapter!!.itemCount > 0
        }
        member.binding.tvCharge.performClick()
        val charge = started(ChargeActivity::class.java)
        // A charge screen opened from the member page carries fromMember and then lists only
        // member-type products.
        assertTrue(charge.fromMember)
        waitFor("member products to buy") { charge.binding.ry.adapter!!.itemCount == 3 }
        assertTrue(charge.binding.ry.products().all { it.type == Product.MEMBER_PRODUCT })
    }

    @Test
    fun memberSuccessDialogAndTokenRetryScreenOpenByClass() {
        // setup runs create, start and resume so the binding's buttons respond to clicks.
        val screen = Robolectric.buildActivity(TestTokenRetryActivity::class.java).setup().get()
        screen.binding.testVisitLogin.performClick()
        waitFor("guest token") { UserManager.getTokenInfo()?.isNormalLogin == false }
        screen.binding.testUserInfo.performClick() // a token the server never issued: the session is dropped
        // A dropped session leaves no token at all, not a guest token.
        waitFor("session dropped") { UserManager.getTokenInfo() == null }

        val dialog = OpenMemberSuccessDialogFragment()
        // The token-retry screen is used only as the dialog's host; idling commits the show so
        // that binding exists.
        dialog.show(screen.supportFragmentManager, "open_member")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.binding.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the close icon is tapped and the looper runs, the dialog is no longer added.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun settingsShowSwitchLoginAndAccountRowsOnlyWhenLoggedIn() {
        service.bindGuestUser()
        waitFor("guest token") { UserManager.getTokenInfo() != null }
        // The screen is built after the guest token exists, so its row visibility is decided for a
        // guest.
        val guestScreen = Robolectric.buildActivity(SettingActivity::class.java).setup().get().binding
        assertEquals(View.GONE, guestScreen.tvSwitchLogin.visibility)
        assertEquals(View.GONE, guestScreen.rlAccountManageRoot.visibility)

        loginBySms("13900000027")
        // A new SettingActivity is built after login rather than reusing the guest one.
        val userScreen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, userScreen.binding.tvSwitchLogin.visibility)
        assertEquals(View.VISIBLE, userScreen.binding.rlAccountManageRoot.visibility)
        userScreen.binding.tvSwitchLogin.performClick() // one-click is not available here: the SMS dialog
        smsDialog(userScreen)
    }
}
