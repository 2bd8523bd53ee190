/*
 * Runs the member-expiry tip check through ARouter and reads back the two tip flags it leaves in
 * KeyValueStore. A fixed user service answers the membership questions from its companion fields.
 * Each call to check sets the membership state and the end date, clears pending main-looper work,
 * schedules the check and runs exactly one task. Each test first seeds both flags and the first
 * tip's show time with flags, so the result depends only on the arguments. The companion fields
 * are shared by every test, so check sets both of them on each call.
 */
package com.quatetix.module.mine.impl

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.provider.contract.IMemberExpireTipService
import com.quatetix.module.provider.contract.IUserinfoService
import java.text.SimpleDateFormat
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import t4.KeyValueStore

/** The member-expiry tip: once 24-48 h before the end, once more under 24 h if a day has passed since the first. */
@RunWith(RobolectricTestRunner::class)
class IMemberExpireTipServiceImplTest {
    /**
     * Milliseconds in an hour; every time offset below is a multiple of it.
     */
    private val hour = 3_600_000L

    @Before
    fun routeUserService() {
        // Registers /account/service_user_info as a PROVIDER backed by MemberUserService, so a
        // lookup of that path gets this class's fixed answers.
        ARouter.getInstance().addRouteGroup { atlas ->
            atlas["/account/service_user_info"] = RouteMeta.build(
                RouteType.PROVIDER, MemberUserService::class.java, "/account/service_user_info", "account", -1, Int.MIN_VALUE
            )
        }
        // Starts a resumed FragmentActivity before any check is scheduled.
        Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    /** Runs the check for a membership ending [days] days from today and returns the two tip flags. */
    private fun check(member: Boolean, days: Int): Pair<Boolean, Boolean> {
        MemberUserService.member = member
        // Only the date is kept, so the end falls at that day's midnight. For example, days = 2 at
        // 15:00 gives an end 33 h away, inside the 24-48 h window.
        MemberUserService.end = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis() + days * 24 * hour))
        val looper = shadowOf(Looper.getMainLooper())
        // Drains any queued main-looper work first, so the single runOneTask below runs the
        // scheduled check and not a leftover task.
        looper.idle()
        (ARouter.getInstance().build("/mine/service_member_end").navigation() as IMemberExpireTipService).scheduleExpireCheck()
        looper.runOneTask() // the check, 500 ms later; the dialog's own transaction is left queued
        return KeyValueStore.getBoolean("vip_end_tip_48") to KeyValueStore.getBoolean("vip_end_tip_24")
    }

    /**
     * Seeds the stored state: both tip flags, and a first-tip show time set shownHoursAgo hours
     * before now.
     */
    private fun flags(tip48: Boolean, tip24: Boolean, shownHoursAgo: Long) {
        KeyValueStore.put("vip_end_tip_48", tip48)
        KeyValueStore.put("vip_end_tip_24", tip24)
        KeyValueStore.put("vip_end_tip_48_show_time", System.currentTimeMillis() - shownHoursAgo * hour)
    }

    @Test
    fun notAMemberGetsNoTip() {
        // For a non-member the flags stay as seeded, true/true or false/false, in both the
        // under-24 h and the 24-48 h case.
        flags(true, true, 30)
        assertEquals(true to true, check(false, 1))
        flags(false, false, 30)
        assertEquals(false to false, check(false, 2))
    }

    @Test
    fun moreThan48HoursLeftClearsBothTips() {
        // Both flags start true, so a false/false result shows that the check cleared them.
        flags(true, true, 30)
        assertEquals(false to false, check(true, 4)) // the end date is a day's midnight: 3 days can be 48 h at 23:00
    }

    @Test
    fun between24And48HoursTheFirstTipShowsOnce() {
        // The first tip was last shown 1000 h ago. With 2 days left, only the 48 h flag is set,
        // and its show time is rewritten to now.
        flags(false, false, 1000)
        assertEquals(true to false, check(true, 2))
        val shown = KeyValueStore.getLong("vip_end_tip_48_show_time")
        assertEquals(true, System.currentTimeMillis() - shown < hour)
    }

    @Test
    fun under24HoursTheSecondTipWaitsADayAfterTheFirst() {
        // The first tip was shown 1 h ago, less than a day, so the 24 h flag stays false. At 25 h
        // the day has passed and the flag is set.
        flags(true, false, 1)
        assertEquals(true to false, check(true, 1))
        flags(true, false, 25)
        assertEquals(true to true, check(true, 1))
    }
}

/** The user service as a member (or not) whose membership ends on [end]. */
class MemberUserService : IUserinfoService {
    companion object {
        var member = false
        var end = ""
    }

    override fun init(context: Context?) {}
    override fun isMember() = member
    override fun getMemberEndTime() = end
    override fun isVip() = member
    override fun getVipExpireTime() = end
    override fun isAdFree() = member
    override fun isLogin() = true
    override fun isUserLoggedIn() = true
    override fun clearLoginInfo() {}
    override fun notifyLoginInvalid() {}
    override fun getUserId() = ""
    override fun getNickname() = ""
    override fun getCoinBalance() = 0
    override fun getAwardCoinBalance() = 0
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
