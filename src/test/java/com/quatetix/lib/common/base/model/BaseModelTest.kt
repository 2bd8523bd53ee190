/*
 * Checks how BaseModel.request turns a ResponseData code into either the response itself or a
 * thrown exception, and which codes also make it clear the login. Before each test, ARouter's
 * "/account/service_user_info" path is mapped to RecordingUserService, so the login calls
 * BaseModel makes are recorded in that class's shared calls list. The failure helper runs a
 * request that must throw and returns the exception, so the tests can check its type, its message
 * and the calls recorded along the way.
 */
package com.quatetix.lib.common.base.model

import android.content.Context
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.provider.contract.IUserinfoService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseModelTest {
    /**
     * JUnit makes a new test instance for each test method, so each test gets its own BaseModel.
     */
    private val model = BaseModel()

    @Before
    fun routeUserService() {
        // calls lives in a companion object and so outlives each test instance; clearing it here
        // keeps one test's calls out of the next.
        RecordingUserService.calls.clear()
        // The route group registers RecordingUserService as a PROVIDER under the user-service
        // path, so a lookup by that path resolves to the recording class.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/account/service_user_info"] = RouteMeta.build(
                RouteType.PROVIDER, RecordingUserService::class.java, "/account/service_user_info", "account", -1, Int.MIN_VALUE
            )
        }
    }

    /**
     * Returns the exception that request throws for the given code. If request returns instead,
     * the AssertionError is an Error, not an Exception, so the catch lets it through and the test
     * fails.
     */
    private fun failure(code: Int): Throwable = try {
        runBlocking { model.request { ResponseData(code, "msg $code", "") } }
        throw AssertionError("code $code returned")
    } catch (e: Exception) {
        e
    }

    @Test
    fun successCodesReturnTheResponse() {
        // Both 200 and 0 count as success, and assertSame requires the very ResponseData object
        // passed in, not an equal copy.
        for (code in listOf(200, 0)) {
            val data = ResponseData(code, "", "payload")
            assertSame(data, runBlocking { model.request { data } })
        }
        // No success code may touch the login service.
        assertTrue(RecordingUserService.calls.isEmpty())
    }

    @Test
    fun expiredLoginIsClearedThenThrown() {
        // Codes -101, 100 and 401 each give a TokenInvalidException carrying the response's
        // message, and each clears the login before notifying, in that order.
        for (code in listOf(-101, 100, 401)) {
            RecordingUserService.calls.clear()
            val e = failure(code)
            assertTrue(e is TokenInvalidException)
            assertEquals("msg $code", e.message)
            assertEquals(listOf("clearLoginInfo", "notifyLoginInvalid"), RecordingUserService.calls)
        }
        RecordingUserService.calls.clear()
        // -102 takes the same clear-then-notify path but throws RefreshTokenInvalidException.
        assertTrue(failure(-102) is RefreshTokenInvalidException)
        assertEquals(listOf("clearLoginInfo", "notifyLoginInvalid"), RecordingUserService.calls)
    }

    @Test
    fun serverErrorsMapToTheirExceptions() {
        assertTrue(failure(403) is NoPermissionsException)
        assertTrue(failure(404) is NotFoundException)
        assertTrue(failure(500) is InterfaceErrException)
        assertTrue(failure(504) is TimeOutErrException)
        // A code with no mapping, such as 1, gives an exception whose class is exactly Exception,
        // not a subclass, with the response's message.
        val other = failure(1)
        assertEquals(Exception::class.java, other.javaClass)
        assertEquals("msg 1", other.message)
        // None of the server-error codes, nor the unmapped one, reaches the login service.
        assertTrue(RecordingUserService.calls.isEmpty())
    }
}

/** Records the login calls that BaseModel makes on the user service. */
class RecordingUserService : IUserinfoService {
    companion object {
        val calls = mutableListOf<String>()
    }

    override fun init(context: Context?) {}
    override fun clearLoginInfo() { calls += "clearLoginInfo" }
    override fun notifyLoginInvalid() { calls += "notifyLoginInvalid" }
    override fun isLogin() = true
    override fun isUserLoggedIn() = true
    override fun isVip() = false
    override fun isMember() = false
    override fun isAdFree() = false
    override fun getUserId() = ""
    override fun getNickname() = ""
    override fun getCoinBalance() = 0
    override fun getAwardCoinBalance() = 0
    override fun getVipExpireTime() = ""
    override fun getMemberEndTime() = ""
    override fun login() {}
    override fun goLogin() {}
    override fun logout() {}
    override fun refreshUserInfo() {}
    override fun getUserInfo() {}
    override fun setToken(token: String?) {}
    override fun bindLoggedInUser() {}
    override fun bindGuestUser() {}
    override fun aliPay(params: MutableMap<String, String>?) {}
    override fun wxPay(params: MutableMap<String, String>?) {}
}
