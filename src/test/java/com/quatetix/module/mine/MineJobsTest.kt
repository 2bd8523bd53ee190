/*
 * Starts the whole app with startApp against TestBackend.server and checks the Mine tab. It covers
 * the guest and logged-in views and the pages the tab's entries open, the feed ad shown only while
 * the ad switch is on, self-render feeds drawn into the tab's ad container, and the member-expiry
 * tip when the app comes back. loginBySms logs in through the account service's view model, using
 * the code the server recorded. The server and its clock are shared by the run, so the member test
 * moves the clock back and then forward again in finally.
 */
package com.quatetix.module.mine

import android.os.Looper
import android.view.View
import android.widget.TextView
import adbean.AdError2
import adloader.AdLoaderFactory
import com.alsano.admanger.IFeedAd
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.module.account.serviceimpl.IUserInfoServiceImpl
import com.draledor.module.account.ui.dialog.NormalLoginDialogFragment
import com.quatetix.followplaylet.opens
import com.quatetix.followplaylet.startApp
import com.quatetix.followplaylet.tab
import com.quatetix.lib.common.base.model.AdConfigBean
import com.quatetix.module.main.ui.activity.MainActivity
import com.quatetix.module.mine.ui.dialog.MemberExpireTipDialog
import com.quatetix.module.mine.ui.fragment.MineFragment
import config.AdSwitchConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.waitFor
import java.time.Duration
import bus.LiveDataBus as AppEventBus

/** The Mine tab, its feed ad and the member-expiry tip, from the app's start against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest {
    /**
     * A getter, so each use reads the shared TestBackend server.
     */
    private val server get() = TestBackend.server
    /**
     * Looked up through ARouter on each use and cast to the concrete implementation, whose
     * accountViewModel the test drives.
     */
    private val service get() = ARouter.getInstance().build("/account/service_user_info").navigation() as IUserInfoServiceImpl

    private fun loginBySms(phone: String) {
        // An Int array lets the observer lambda bump a counter that this function can read and
        // reset.
        val infos = intArrayOf(0)
        // Counts each "refresh_user_info_success" event.
        AppEventBus.get<String>("refresh_user_info_success").observeForever { infos[0]++ }
        service.accountViewModel.sendAuthCode(phone)
        waitFor("code sent") { server.sentCode(phone) != null }
        // Reset after the code is sent, so only refreshes that follow the login count.
        infos[0] = 0
        service.accountViewModel.authCodeLogin(phone, server.sentCode(phone)!!)
        // Login is done once the service reports a login and at least one user-info refresh has
        // arrived after it.
        waitFor("user info") { service.isLogin() && infos[0] > 0 }
    }

    /**
     * The Mine tab sits at index 2 and is found under its route path.
     */
    private fun MainActivity.mine() = tab<MineFragment>(2, "/mine/fragment_mine")

    /**
     * The simple class name of the activity that a click on the view starts, or null if the Intent
     * has no component.
     */
    private fun opened(view: View) = opens(view).component?.className?.substringAfterLast('.')

    /** The Mine tab from the app's start, once the server's ad switches are in and its feed ad shows. */
    private fun mineTabWithItsFeedAd(): MineFragment {
        val main = startApp().get()
        // The ad switches arrive from the server after start, and the feed ad waits on them.
        waitFor("ad switches") { AdSwitchConfig.isAdOpen() }
        val mine = main.mine()
        waitFor("feed ad") { mine.binding.adContainer.childCount > 0 }
        return mine
    }

    @Test
    fun mineTabShowsTheUserAndOpensItsPages() {
        val main = startApp().get()
        val b = main.mine().binding
        // A guest sees the login-status line.
        assertEquals(View.VISIBLE, b.tvLoginStatus.visibility)
        b.tvChargeCoin.performClick() // a guest is asked to log in first: one-click fails here, the SMS dialog opens
        waitFor("sms dialog") { main.supportFragmentManager.findFragmentByTag("normal_login") is NormalLoginDialogFragment }

        loginBySms("13900000001")
        // After login the status line hides, and the nickname and ID lines are built from
        // getUserId.
        assertEquals(View.GONE, b.tvLoginStatus.visibility)
        assertEquals("用户${service.getUserId()}", b.tvUserNickName.text.toString())
        assertEquals("用户ID:${service.getUserId()}", b.tvUserId.text.toString())
        // A new account's coin and award-coin balances both read "0".
        assertEquals("0" to "0", b.tvAmountCoin.text.toString() to b.tvAwardAmountCoin.text.toString())
        assertEquals(listOf("我的喜欢", "最近观看", "我的追剧", "联系客服"),
            listOf(b.mineCustomItem1, b.mineCustomItem2, b.mineCustomItem3, b.mineCustomItem4).map { it.tvType.text.toString() })
        // Each view, in order, opens the activity named at the same index in the list above it.
        assertEquals(
            listOf("AccountMemberActivity", "ChargeActivity", "SettingActivity", "MyLikeActivity", "WatchRecordActivity",
                "MyFollowVideoActivity", "ContactCustomerActivity"),
            listOf(b.ivVipDesc, b.tvChargeCoin, b.ivSetting, b.mineCustomItem1.root, b.mineCustomItem2.root,
                b.mineCustomItem3.root, b.mineCustomItem4.root).map { opened(it) })
    }

    @Test
    fun feedAdShowsOnlyWhileTheAdSwitchIsOn() {
        mineTabWithItsFeedAd()

        // Saves a config under which the feed ad must not show, then builds a new MainActivity so
        // that its Mine tab reads that config.
        AdSwitchConfig.saveConfig(AdConfigBean(1, 5, 30, 120, "default", 2, 1, 0, 1))
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup().get().mine()
        // Waits until the tab's ad list has been answered, so that the empty container checked
        // below is a settled result.
        waitFor("bottom ads answered") { closed.viewModel.adBeansLiveData.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the ad stand-in answers on the main looper
        assertEquals(0, closed.binding.adContainer.childCount)
    }

    /** A self-render feed of GDT, TouTiao and Kuaishou, made by AdLoaderFactory, drawn in the Mine tab's ad container. */
    @Test
    fun selfRenderFeedsShowTheirTitleAndDescriptionInTheAdContainer() {
        val mine = mineTabWithItsFeedAd() // the tab's own ad is in first, so it does not replace these
        for (platform in listOf("gdt", "toutiao", "kuaishou")) {
            // Collects the shown and failed reports; one load must yield exactly one entry, naming
            // the platform.
            val shown = mutableListOf<String>()
            // Each platform's factory builds its feed ad from the same arguments.
            val ad = AdLoaderFactory.getFactory(platform).createFeedAd(mine.requireActivity(), "1003", 1, 300, "self_render")
            ad.setAdInteractionListener(object : IFeedAd.IBlockAdClickListener {
                override fun getBlockTypes(): MutableList<Int> = mutableListOf(4, 2)
                override fun onShowBoth() {}
                override fun onBlockWatchVideos() {}
                override fun onBlockOpenVip() {}
                override fun onBlockAdReport() {}
                // Once loaded, the ad's view is put into the Mine tab through addAdView.
                override fun onAdLoaded() = mine.addAdView(ad)
                override fun onAdShown(source: String?, index: Int) { shown += platform } // reported after the container's margins are set
                override fun onAdClicked(source: String?, index: Int) {}
                override fun onAdClose() {}
                override fun onAdFailed(error: AdError2?) { shown += "failed" }
            })
            ad.loadAd()
            waitFor("$platform feed shown") { shown.isNotEmpty() }
            assertEquals(listOf(platform), shown)
            val container = mine.binding.adContainer
            // The container ends up with this ad's view as its only child.
            assertEquals(listOf(ad.adViews[0]), (0 until container.childCount).map { container.getChildAt(it) })
            assertEquals(1, ad.adViews.size) // one view for the one ad asked for
            // The title and description are read from the self-render layout's ids.
            assertEquals("示例广告 1" to "广告示例内容，点击了解详情", container.findViewById<TextView>(com.alsano.admanger.R.id.tv_native_ad_title).text.toString() to
                container.findViewById<TextView>(com.alsano.admanger.R.id.tv_native_ad_desc).text.toString())
        }
    }

    @Test
    fun memberExpiryTipShowsWhenTheAppComesBack() {
        server.advanceClock(-5 * 86400L) // a week card bought five days ago ends two days from now
        try {
            // Kept as the controller so that the activity's lifecycle can be driven later.
            val main = startApp()
            loginBySms("13900000002")
            // Orders product m7 with book and chapter ids of "0".
            service.aliPay(mapOf("product_id" to "m7", "book_id" to "0", "chapter_id" to "0"))
            // Waits until the server records an order for this user.
            waitFor("order") { server.orders().any { it.userId == service.getUserId() } }
            server.orders().last { it.userId == service.getUserId() }.paid = true // the payment provider's word, in tests only
            // The refresh picks up the paid order, after which isMember must turn true.
            service.refreshUserInfo()
            waitFor("member") { service.isMember() }
            val mine = main.get().mine()
            waitFor("member date on the Mine tab") { mine.binding.tvVipInfo.visibility == View.VISIBLE }
            assertEquals("会员日期至: ${service.getMemberEndTime()}", mine.binding.tvVipInfo.text.toString())

            // Stopping and restarting the activity is the "comes back" path that shows the tip
            // under the "tip" tag.
            main.pause().stop().restart().start().resume()
            val fragments = main.get().supportFragmentManager
            // Waits until the dialog's view exists, so that its binding can be read.
            waitFor("tip") { (fragments.findFragmentByTag("tip") as? MemberExpireTipDialog)?.view != null }
            val tip = fragments.findFragmentByTag("tip") as MemberExpireTipDialog
            assertEquals("会员日期至: ${service.getMemberEndTime()}", tip.binding.tvEndTime.text.toString())
            // The tip's button leads to AccountMemberActivity.
            assertEquals("AccountMemberActivity", opened(tip.binding.ivBtn))
        } finally {
            // Undoes the clock shift so that other tests see the normal time.
            server.advanceClock(5 * 86400L)
        }
    }
}
