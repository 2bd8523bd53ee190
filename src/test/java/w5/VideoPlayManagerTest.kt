/*
 * Runs VideoPlayManager with a real AliyunListPlayerView inside an activity, using the service and
 * repository built from AppModule's clients against the shared server. The test opens book 101 at
 * chapter 101005 and waits for that episode to play. It then checks which episode details are
 * loaded around the playing index. Finally it pauses, scrolls one page, and checks that the window
 * moved and that progress was reported once.
 */
package w5

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.network.di.AppModule
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.draledor.aliyunlistplayer.view.AliyunListPlayerView
import listener.PlayerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.TestBackend
import testing.waitFor
import videomodule.VideoPlayServiceFactory
import videomodule.VideoPlayServiceRepositoryFactory

/** The v1 player: VideoPlayManager loads the details of a window of episodes around the one on screen. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayManagerTest {
    @Test
    fun detailWindowStartsAtTheChapterAndMovesWithThePage() {
        TestBackend.server // points the base URL and the player's host settings at the server stand-in
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = AliyunListPlayerView(activity)
        activity.setContentView(view)
        val client = AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor())
        val manager = VideoPlayManager(VideoPlayServiceRepositoryFactory.provideVideoPlayRepository(
            VideoPlayServiceFactory.provideVideoPlayService(AppModule.provideRetrofit(client))))
        var loaded = false
        // onPlaylistError rethrows the error so that a failed load ends the test.
        manager.listener = object : PlayStateListener {
            override fun onPlaylistLoaded() { loaded = true }
            override fun onPlaylistError(t: Throwable) = throw t
        }

        // Opens book 101 at chapter 101005. Playlist index 4 is episode 5, because the index
        // starts at 0.
        manager.initPlayer(view, activity.lifecycleScope, "101", "101005")
        waitFor("episode 5 playing") { loaded && view.getPlayIndex() == 4 && view.playStarted && !view.useTestUrl }
        assertEquals(2, manager.retryCount) // its own URL from the start: no refusal to retry

        val details = { manager.videoDataBoxes.map { it.videoDetailBean?.chapterId } }
        // Around index 4, only the details at indices 3, 4 and 5 are loaded, one on each side. The
        // other entries stay null.
        assertEquals(listOf(null, null, null, "101004", "101005", "101006", null, null, null, null), details().take(10))
        assertEquals("101005", view.currentVideo.chapterId)

        val reported = mutableListOf<Long>()
        view.addPlayCallback(object : PlayerListener {
            override fun onVideoProgress(progress: Long, videoDetailBean: VideoDetailBean) { reported += progress }
        })
        // Plays for a moment before pausing, so that playedDuration has a value to compare
        // against.
        Thread.sleep(200)
        view.pausePlayback()
        val watched = view.playedDuration
        Thread.sleep(400) // paused time is not watch time
        // Paging to position 5 moves the window to indices 4 through 6. The detail at index 6 is
        // what the wait below looks for.
        view.recyclerView.smoothScrollToPosition(5)
        waitFor("episode 7's detail") { details()[6] != null }
        // A single progress report is expected on the page change, and it carries the duration
        // taken when playback paused.
        assertEquals(listOf(watched), reported)

        assertEquals(5, view.getPlayIndex())
        assertEquals("101006", view.currentVideo.chapterId)
        assertEquals("101007", details()[6])
        // Index 7 is outside the new window, so its detail is still not loaded.
        assertNull(details()[7])
        assertTrue(manager.playIds.size == 30)
        // Index 3 has left the window, but the detail loaded for it earlier is kept.
        assertNotNull(details()[3])
    }
}
