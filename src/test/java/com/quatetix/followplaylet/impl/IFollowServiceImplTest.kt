/*
 * Checks the follow service's local Room storage, first through the routed IFollowService and then
 * through the player's follow button backed by the test server. The second test gets a guest
 * session and builds a VideoPlayManager on the app's network module. It waits for an episode's
 * details, then toggles follow twice, watching both the button's selected state and the stored
 * rows for book 104.
 */
package com.quatetix.followplaylet.impl

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.network.di.AppModule
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.aliyunlistplayer.view.AliyunListPlayerView
import com.google.gson.Gson
import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.followplaylet.model.data.FollowVideoDataBase
import com.quatetix.module.provider.contract.IFollowService
import com.quatetix.module.provider.contract.IUserinfoService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.TestBackend
import testing.waitFor
import user.UserManager
import videomodule.VideoPlayServiceFactory
import videomodule.VideoPlayServiceRepositoryFactory
import w5.PlayStateListener
import w5.VideoPlayManager

@RunWith(RobolectricTestRunner::class)
class IFollowServiceImplTest {
    /**
     * Builds a FollowVideo as the JSON that saveFollow takes; only bookId and myChapter vary, so
     * the checks can tell which save was kept.
     */
    private fun json(bookId: String, myChapter: String) =
        Gson().toJson(FollowVideo(bookId, "剧$bookId", 3, 10, 20, null, "简介", 0, myChapter, "", false, "u1"))

    @Test
    fun followsAreSavedOnePerBookAndDeletedByBook() {
        val service = ARouter.getInstance().build("/follow/service_follow").navigation() as IFollowService
        service.saveFollow(json("7", "70"))
        // A second save for book 7 leaves one row for that book, holding the later chapter.
        service.saveFollow(json("7", "71"))
        service.saveFollow(json("8", "80"))
        val dao = FollowVideoDataBase.getDatabase(RuntimeEnvironment.getApplication()).followVideoDao()
        // The rows are keyed by book id: 7 maps to 71, from the later save, and 8 maps to 80.
        assertEquals(mapOf("7" to "71", "8" to "80"), dao.getAll().associate { it.bookId to it.myChapter })
        // Deleting by book id removes only that book's row.
        service.deleteFollow("7")
        assertEquals(listOf("8"), dao.getAll().map { it.bookId })
    }

    /** The player's follow button, as VideoPlayManager handles it: the server's follow and the Room row go together. */
    @Test
    fun playerFollowToggleSavesAndRemovesTheDrama() {
        // Points the network module at the shared server before any client is built.
        System.setProperty(AppModule.BASE_URL_PROPERTY, TestBackend.server.baseUrl())
        (ARouter.getInstance().build("/account/service_user_info").navigation() as IUserinfoService).bindGuestUser()
        waitFor("guest session") { UserManager.getTokenInfo() != null }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The player view is set as the activity's content so the manager works with an attached
        // view.
        val view = AliyunListPlayerView(activity).also { activity.setContentView(it) }
        val client = AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor())
        val manager = VideoPlayManager(VideoPlayServiceRepositoryFactory.provideVideoPlayRepository(
            VideoPlayServiceFactory.provideVideoPlayService(AppModule.provideRetrofit(client))))
        manager.listener = object : PlayStateListener {
            override fun onPlaylistLoaded() {}
            // Any playlist error fails the test at once.
            override fun onPlaylistError(t: Throwable) = throw t
        }
        // Opens book 104 at chapter 104003.
        manager.initPlayer(view, activity.lifecycleScope, "104", "104003")
        // getOrNull avoids an exception while the boxes are still loading; the third box's detail
        // is the one the follow click uses.
        waitFor("episode detail") { manager.videoDataBoxes.getOrNull(2)?.videoDetailBean != null }
        val detail = manager.videoDataBoxes[2].videoDetailBean!!
        val dao = FollowVideoDataBase.getDatabase(RuntimeEnvironment.getApplication()).followVideoDao()
        // A plain View serves as the follow button, since only its selected flag is read.
        val button = View(activity)
        val rows = { dao.getAll().filter { it.bookId == "104" }.map { it.myChapter } } // the database outlives a test

        manager.videoItemListener.onFollowClick(button, detail)
        // Following selects the button and stores a row with the chapter that was opened, 104003.
        waitFor("followed") { button.isSelected && rows().isNotEmpty() }
        assertEquals(listOf("104003"), rows())
        manager.videoItemListener.onFollowClick(button, detail)
        // The second tap unfollows: the button is no longer selected and the row is deleted.
        waitFor("unfollowed") { !button.isSelected && rows().isEmpty() }
    }
}
