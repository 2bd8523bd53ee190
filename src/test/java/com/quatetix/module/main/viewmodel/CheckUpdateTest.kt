/*
 * Builds MainViewModel on a Retrofit pointed at a per-test BackendServer and runs the update check
 * against a plain FragmentActivity. checkUpdate starts the check and then polls, idling the main
 * looper every 10 ms for up to 10 seconds, because the answer comes back asynchronously and the
 * dialog is added to the activity only afterwards. The tests cover an optional update that closes,
 * a forced update that refuses to close, and a same version that shows nothing.
 */
package com.quatetix.module.main.viewmodel

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.main.repository.MainRepository
import app.network.di.AppModule
import backend.BackendServer
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quatetix.module.main.model.bean.VersionBean
import com.quatetix.module.main.ui.dialog.UpdateTipDialog
import com.quatetix.module.provider.contract.ICheckUpdatePageService
import mainmodule.MainServiceFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The update check as the main screen runs it: MainViewModel asks the server stand-in for the version and hands it
 * to the update service, which shows UpdateTipDialog when the server's version is newer than the app's (1.0.0).
 */
@RunWith(RobolectricTestRunner::class)
class CheckUpdateTest {
    /**
     * Started in setUp and stopped in tearDown, so each test has its own server.
     */
    private val server = BackendServer()
    private lateinit var viewModel: MainViewModel
    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // The base URL is set before the Retrofit chain is built and cleared in tearDown so no
        // later test picks it up.
        System.setProperty(AppModule.BASE_URL_PROPERTY, server.start())
        val retrofit = AppModule.provideRetrofit(
            AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor())
        )
        viewModel = MainViewModel(MainRepository(MainServiceFactory.provideMainService(retrofit)))
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(AppModule.BASE_URL_PROPERTY)
    }

    private fun shownDialog(): UpdateTipDialog? =
        activity.supportFragmentManager.findFragmentByTag("updateTip") as UpdateTipDialog?

    private fun checkUpdate(): UpdateTipDialog {
        viewModel.checkUpdate(false, activity)
        val deadline = System.currentTimeMillis() + 10_000
        // The loop ends as soon as the dialog appears or after 10 000 ms; on timeout, the !! below
        // fails the test.
        while (shownDialog() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return shownDialog()!!
    }

    @Test
    fun optionalUpdateCanBeClosed() {
        // Server 1.1.0 with minimum 1.0.0: newer than the app, but the app is not below the
        // minimum, so the update is optional.
        server.publishVersion("1.1.0", "1.0.0", "新增倍速播放")
        val dialog = checkUpdate()
        assertFalse(dialog.isForceUpdate)
        assertEquals("新增倍速播放", dialog.binding.tvNewVersionContent.text.toString())
        dialog.binding.ivClose.performClick()
        // The close click's dismissal is applied on the main looper, after which no "updateTip"
        // fragment remains.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shownDialog())
    }

    @Test
    fun updateBelowTheMinimumVersionIsForced() {
        server.publishVersion("2.0.0", "1.5.0", "重要更新")
        val dialog = checkUpdate()
        assertTrue(dialog.isForceUpdate)
        // A forced update ignores the close click: a toast appears and the same dialog instance
        // stays shown.
        dialog.binding.ivClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("当前版本已不再提供支持，请升级到最新版本", ShadowToast.getTextOfLatestToast())
        assertTrue(shownDialog() === dialog)
    }

    @Test
    fun sameVersionShowsNothing() {
        // Calls the update service directly through ARouter, with no network, handing it a
        // Gson-encoded VersionBean that carries 1.0.0, the app's own version.
        val service = ARouter.getInstance().build("/main/service_check_update").navigation() as ICheckUpdatePageService
        service.showUpdateDialog(activity, Gson().toJson(VersionBean("", "1.0.0", "", "1.0.0", false)), false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shownDialog())
    }
}
