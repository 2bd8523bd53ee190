/*
 * Covers VideoPlayActivity on route /play/activity_play_video2. open binds a guest, routes from a
 * host activity and builds the started intent into a controller. The controller is kept in
 * screens, so close() tears down every screen after each test. retrofit builds the app's own
 * network stack from AppModule; tests use it to call the video and follow services directly, both
 * to prepare server state and to read results. The paused main looper is advanced with idleFor to
 * play episodes through to their end, and waitFor polls for asynchronous effects.
 */
package com.quatetix.module.player.ui

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.module.player.dialog.ChargeDialogFragment
import com.quatetix.module.player.dialog.VideoEndRecommendDialog
import com.quatetix.module.player.dialog.VideoSelectedDialog
import com.quatetix.module.player.fragment.VideoListFragment
import androidx.recyclerview.widget.RecyclerView
import app.network.di.AppModule
import followmodule.FollowServiceModule
import videomodule.VideoPlayServiceModule
import com.quatetix.module.provider.contract.IUserinfoService
import config.AdSwitchConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import t4.StartupTasks
import testing.TestBackend
import testing.waitFor
import user.UserManager
import java.time.Duration

/** The v1 player, route /play/activity_play_video2 (AliyunListPlayerView + VideoPlayManager), on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayActivityTest {
    private val server = TestBackend.server
    /**
     * Each controller is kept here so close() can destroy every screen a test opened.
     */
    private val screens = mutableListOf<ActivityController<VideoPlayActivity>>()

    /** The screens' bus observers outlive a test unless the screens are destroyed. */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    /**
     * A getter, so each use builds a new client and Retrofit instance from the app's providers.
     */
    private val retrofit get() = AppModule.provideRetrofit(
        AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor()))

    private fun guest() {
        (ARouter.getInstance().build("/account/service_user_info").navigation() as IUserinfoService).bindGuestUser()
        waitFor("guest token") { UserManager.getTokenInfo() != null }
    }

    private fun open(bookId: String, chapterId: String): VideoPlayActivity {
        guest()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/play/activity_play_video2").withString("book_id", bookId).withString("chapter_id", chapterId)
            .navigation(host)
        // The controller is registered before setup, so it is torn down even if setup or a later
        // step fails.
        return Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(host).nextStartedActivity).also { screens.add(it) }.setup().get()
    }

    @Test
    fun lockedEpisodeOpensTheSheetWhoseRewardVideoUnlocksIt() {
        StartupTasks.run() // what the splash runs after consent: the ad SDKs
        // Sets the ad unlock count to 0 before the screen opens; the test expects it to be 0 again
        // after the reward.
        AdSwitchConfig.setUnlockCount(0)
        val activity = open("101", "101024")
        // Slot 23 of the zero-based table is episode 24, chapter 101024.
        val box = { activity.binding.listPlayerView.correlationTable[23] }
        waitFor("charge sheet with unlock ads") {
            (activity.supportFragmentManager.findFragmentByTag("charge") as ChargeDialogFragment?)?.view != null &&
                activity.viewModel.unLockAdLiveData.value != null
        }
        // The play index is zero-based: 23 is episode 24.
        assertEquals(23, activity.binding.listPlayerView.getPlayIndex())
        val sheet = activity.supportFragmentManager.findFragmentByTag("charge") as ChargeDialogFragment
        assertEquals(View.VISIBLE, sheet.binding.tvWatchRewardVideo.visibility)

        sheet.binding.tvWatchRewardVideo.performClick()
        waitFor("sheet closed after the reward") { !sheet.isAdded }
        // The unlock shows first in the slot's detail, then on the server through a direct detail
        // call.
        waitFor("episode 24 unlocked by the ad count") { box().videoDetailBean?.needPay == false }
        assertEquals(0, AdSwitchConfig.getUnlockCount())
        assertFalse(runBlocking { activity.viewModel.videoPlayModel.getVideoDetail("101", "101024").data.needPay })
    }

    /**
     * The episode plays its own URL; the watch time goes to the server when the next page comes up, and the last
     * episode's end opens the next recommendation.
     */
    @Test
    fun episodePlaysItsOwnUrlAndTheLastEndOpensTheRecommendation() {
        // The guest is bound before the direct call, and the chapters are unlocked on the server
        // before the screen opens on episode 19.
        guest()
        runBlocking { VideoPlayServiceModule.provideVideoPlayService(retrofit).unlockChapterByAd("104", "104019") } // 19 and 20
        val activity = open("104", "104019")
        val view = activity.binding.listPlayerView
        // Waits until playback has started on the episode's own URL and not the test URL.
        waitFor("episode 19 on its own URL") { view.playStarted && !view.useTestUrl }
        assertTrue(view.currentVideo.content.contains("/video/104019.mp4"))
        Thread.sleep(1_100) // the view counts watch time by the wall clock

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61)) // the stand-in's length for a video that declares none
        // Index 19 is episode 20; its start comes after the report of episode 19's watch time.
        waitFor("episode 20") { view.getPlayIndex() == 19 && view.playStarted }
        val history = FollowServiceModule.provideFollowService(retrofit)
        // The first history entry for book 104 must hold at least one second, which the 1.1 s
        // sleep provides.
        waitFor("watch time reported") { runBlocking { history.getWatchRecord(1).data.first { it.bookId == "104" }.seconds } >= 1 }

        // The recommendation is read before idling, so the started intent can be matched against
        // it.
        val next = activity.viewModel.nextRecommendDramaLiveData.value!!
        // A further 61 s plays episode 20 to its end. That end opens the recommended drama in
        // VideoPlayActivity2 with its book id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(VideoPlayActivity2::class.java.name, opened.component!!.className)
        assertEquals(next.bookId, opened.getStringExtra("book_id"))
    }

    /** Nothing in the code opens the end sheet: it is shown here by class, on the v1 screen that it fits. */
    @Test
    fun endSheetListsRecommendationsAndATapOpensTheDrama() {
        val activity = open("104", "104001")
        // The sheet needs episode details, so it waits until the first slot has them.
        waitFor("details") { activity.binding.listPlayerView.correlationTable?.firstOrNull()?.videoDetailBean != null }
        val sheet = VideoEndRecommendDialog()
        sheet.setVideoInfo(activity.binding.listPlayerView.correlationTable[0])
        sheet.show(activity.supportFragmentManager, "end")
        // Waits for both the loaded data and a laid-out first row before reading the tip and
        // tapping.
        waitFor("recommendations") { sheet.adapter?.data?.isNotEmpty() == true && sheet.binding.ry.findViewHolderForAdapterPosition(0) != null }
        assertEquals("已看至《我家掌柜不好惹》最新一集", sheet.binding.tvTip.text.toString())

        val book = sheet.adapter!!.data[0]
        sheet.binding.ry.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val next = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(VideoPlayActivity2::class.java.name, next.component!!.className)
        assertEquals(book.bookId, next.getStringExtra("book_id"))
        // Tapping a recommendation opens VideoPlayActivity2 for that book and finishes the v1
        // screen.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickerTapPlaysThePickedEpisode() {
        val activity = open("104", "104003")
        val view = activity.binding.listPlayerView
        // Index 2 is episode 3; a table longer than 5 ensures episode 6 exists.
        waitFor("episode 3") { view.getPlayIndex() == 2 && view.correlationTable.size > 5 }
        view.selectVideoView.performClick()
        val picker = { activity.supportFragmentManager.findFragmentByTag("selectVideo") as VideoSelectedDialog? }
        waitFor("picker") { picker()?.view != null }
        // The picker's pages are its child fragments; the first VideoListFragment holds episode 6.
        val page = picker()!!.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().first()
        val list = page.requireView().findViewById<RecyclerView>(com.quatetix.module.player.R.id.ry)!!
        waitFor("episode 6's cell") { list.findViewHolderForAdapterPosition(5) != null }
        list.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
        waitFor("episode 6 playing") { view.getPlayIndex() == 5 }
        // After the pick, the picker is either gone from the manager or no longer added.
        assertTrue(picker() == null || !picker()!!.isAdded)
    }
}
