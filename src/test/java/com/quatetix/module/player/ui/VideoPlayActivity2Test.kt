/*
 * Drives VideoPlayActivity2 end to end against the shared TestBackend server. open binds a guest
 * user, waits for the token and routes from a host activity. It then builds the activity from the
 * intent the host recorded. Tests poll with waitFor until the player, Room and the server reach
 * the expected state. playing counts an episode only when it is current and has a non-empty play
 * URL, so a locked episode never counts. history reads the server's watch history over plain HTTP
 * with the guest's bearer token, so server effects are checked apart from the app's own
 * repositories.
 */
package com.quatetix.module.player.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.book.WatchRecord2
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.module.account.serviceimpl.IUserInfoServiceImpl
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.quatetix.module.player.R
import com.quatetix.module.player.adapter.VideoListFragmentAdapter
import com.quatetix.module.player.dialog.ChargeDialogFragment
import com.quatetix.module.player.dialog.VideoSelectedDialogV2
import com.quatetix.module.player.fragment.VideoListFragmentV2
import com.quatetix.module.player.model.data.UserWatchDataBase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.waitFor
import user.UserManager

/** The drama player as the home grid opens it: route /play/activity_play_video, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayActivity2Test {
    private val server = TestBackend.server
    /**
     * A getter, so the route is looked up on each use. It is cast to the concrete implementation
     * because the login test needs its accountViewModel.
     */
    private val service get() = ARouter.getInstance().build("/account/service_user_info").navigation() as IUserInfoServiceImpl

    private fun open(vararg extras: Pair<String, String>): VideoPlayActivity2 {
        service.bindGuestUser()
        // The screen is opened only once a guest token exists, so it starts with a session.
        waitFor("guest token") { UserManager.getTokenInfo() != null }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val postcard = ARouter.getInstance().build("/play/activity_play_video")
        extras.forEach { postcard.withString(it.first, it.second) }
        postcard.navigation(host)
        // Under Robolectric, navigation only records the intent on the host, so the intent is
        // taken from it and built into a real activity.
        return Robolectric.buildActivity(VideoPlayActivity2::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun VideoPlayActivity2.playing(vid: Int) =
        binding.listPlayerView.currentVideoBean?.let { it.vid == vid && it.playUrl.isNotEmpty() } == true

    private fun history(): JsonArray {
        val request = Request.Builder().url(server.baseUrl() + "book/myHistory")
            .header("Authorization", "Bearer " + UserManager.getTokenInfo()!!.accessToken).build()
        // The call is synchronous, and use closes the response; the data array is taken from the
        // JSON body.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject.getAsJsonArray("data")
    }

    @Test
    fun routeStartsAtTheChapterRecordsTheWatchAndTogglesLikeAndFollow() {
        val activity = open("book_id" to "101", "chapter_id" to "101005")
        waitFor("episode 5 playing") { activity.playing(101005) }

        val info = activity.binding.listPlayerView.playerContainerView
        assertEquals("第5集(共30集)", info.findViewById<TextView>(R.id.tv_video_count).text.toString())
        assertEquals("归来的长兄", info.findViewById<TextView>(R.id.tv_video_title).text.toString())
        val records = UserWatchDataBase.getInstance(ApplicationProvider.getApplicationContext()).watchRecordDao()
        // The local watch record is keyed by book, and its chapter moves to the episode being
        // played.
        waitFor("watch record in Room") { records.findByBookId("101")?.chapterId == "101005" }
        // The same watch must also show up in the server's history for this guest.
        waitFor("read record on the server") { history().any { it.asJsonObject["myChapter"].asString == "101005" } }

        // One tap on like and one on follow. runBlocking inside waitFor polls the repository's
        // suspend calls until the server reports both.
        info.findViewById<View>(R.id.cb_favourite).performClick()
        info.findViewById<View>(R.id.iv_follow).performClick()
        val repository = activity.viewModel.videoPlayModel
        waitFor("like and follow on the server") {
            runBlocking { repository.getChapterLike("101", "101005").data.hasLike && repository.getDramaDetail("101").data.hasFollow }
        }
        // A second tap on follow toggles it back off on the server.
        info.findViewById<View>(R.id.iv_follow).performClick()
        waitFor("unfollowed") { runBlocking { !repository.getDramaDetail("101").data.hasFollow } }
    }

    @Test
    fun startsAtTheWatchRecordAndThePickedEpisodePlays() {
        // The record is seeded before the screen opens without a chapter id, so the start episode
        // comes from the record.
        UserWatchDataBase.getInstance(ApplicationProvider.getApplicationContext()).watchRecordDao()
            .insert(WatchRecord2(bookId = "102", chapterId = "102012"))
        val activity = open("book_id" to "102")
        waitFor("episode 12 from the watch record") { activity.playing(102012) }

        activity.binding.listPlayerView.playerContainerView.findViewById<View>(R.id.ll_select_video).performClick()
        waitFor("picker") { (activity.supportFragmentManager.findFragmentByTag("selectVideo") as VideoSelectedDialogV2?)?.view != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("selectVideo") as VideoSelectedDialogV2
        // Episode 12 lies within the first 30, so the picker opens on tab 0.
        assertEquals(0, picker.binding.tabLayout.currentTab)
        val page = (picker.binding.vp.adapter as VideoListFragmentAdapter).fragmentList[0] as VideoListFragmentV2
        val list = page.requireView().findViewById<RecyclerView>(R.id.ry)!!
        // Rows are laid out after the page binds, so the test waits for position 10, which is
        // episode 11.
        waitFor("the row of the playing episode") { list.findViewHolderForAdapterPosition(10) != null }
        list.findViewHolderForAdapterPosition(10)!!.itemView.performClick()

        waitFor("episode 11 playing") { activity.playing(102011) }
        // Picking an episode also dismisses the picker.
        assertFalse(picker.isAdded)
    }

    @Test
    fun paidEpisodeOpensTheChargeSheetThatPaysOnlyAfterLogin() {
        // Chapter 105022 is a paid episode, so opening it shows the charge sheet instead of
        // playing.
        val activity = open("book_id" to "105", "chapter_id" to "105022")
        val charge = { activity.supportFragmentManager.findFragmentByTag("charge") as ChargeDialogFragment? }
        waitFor("charge sheet") { charge()?.view != null }
        val sheet = charge()!!
        // The description is the string resource formatted with 30.
        assertEquals(activity.getString(R.string.play_charge_tip_text, 30), sheet.binding.tvChargeDesc.text.toString())
        assertTrue(sheet.isAliPay)
        assertTrue(sheet.binding.ry.adapter!!.itemCount > 0)
        // While the episode is locked, its current item carries no play URL.
        assertEquals("", activity.binding.listPlayerView.currentVideoBean!!.playUrl)

        val orders = server.orders().size // the server is shared with the other test classes
        sheet.binding.ry.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        sheet.binding.tvCharge.performClick() // a guest: the login opens instead
        waitFor("login dialog") { activity.supportFragmentManager.findFragmentByTag("normal_login") != null }
        // No order is created while the user is a guest.
        assertEquals(orders, server.orders().size)

        val phone = "13800000101"
        // Logs in through the account view model, using the code the server recorded for that
        // phone.
        service.accountViewModel.sendAuthCode(phone)
        waitFor("code sent") { server.sentCode(phone) != null }
        service.accountViewModel.authCodeLogin(phone, server.sentCode(phone)!!)
        waitFor("sheet closed on login") { !sheet.isAdded }
        // After login the episode is reloaded and is still locked, so a new sheet instance
        // appears; !== tells it apart from the closed one.
        waitFor("episode refreshed: still locked, the sheet again") { charge()?.view != null && charge() !== sheet }

        val again = charge()!!
        // Picks the second product and the other pay type, then pays. Exactly one new order must
        // reach the server.
        again.binding.ry.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        again.binding.clWxPayRoot.performClick()
        again.binding.tvCharge.performClick()
        waitFor("order") { server.orders().size == orders + 1 }
        val order = server.orders().last()
        // The order carries the chosen product and the locked chapter. paid stays false because
        // nothing completes the payment.
        assertEquals(listOf("wechat", again.product!!.id, "105022"), listOf(order.payType, order.productId, order.chapterId))
        assertFalse(order.paid)
    }
}
