/*
 * Checks VideoPlayManager.updateIndexWindow on ten play ids, "50" to "59", by reading startIndex
 * and endIndex after each call.
 */
package w5

import app.video.inject.VideoRepository
import com.quatetix.module.player.model.service.VideoPlayService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The window of episodes around the playing one whose details the manager loads. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayManagerWindowTest {
    private val manager = VideoPlayManager(
        VideoRepository(Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(VideoPlayService::class.java))
    ).apply { (0 until 10).forEach { playIds.add("5$it") } }

    private fun window(index: Int): Pair<Int, Int> {
        manager.updateIndexWindow(index)
        return manager.startIndex to manager.endIndex
    }

    @Test
    fun windowCentresOnTheEpisodeAndStaysInTheList() {
        // Worked cases: index 5 gives 4 to 6, one on each side. Index 0 and index 1 both give 0 to
        // 2. Index 9 gives 8 to 9, which stops at the last entry.
        assertEquals(0 to 2, window(0))
        assertEquals(0 to 2, window(1))
        assertEquals(4 to 6, window(5))
        assertEquals(8 to 9, window(9))
    }

    @Test
    fun unknownEpisodeGivesAnEmptyWindow() {
        // An id that is not in the list gives index -1, and the window that comes back has its
        // start past its end.
        val (start, end) = window(manager.playIds.indexOf("99"))
        assertEquals(true, start > end)
    }
}
