/*
 * Runs ListPlayerView with an in-process BackendServer that is started once for the class and
 * stopped after it. show builds an activity, makes the view its content and logs callback events
 * into events and error. It then loads one item and polls up to 100 times, idling the main looper
 * and sleeping 20 ms each time. Polling stops at a start, an error, or, for an item with no URL,
 * any event at all. JUnit builds a new instance per test, so events and error start empty in each
 * test.
 */
package com.quatetix.module.player.widget

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.google.gson.JsonParser
import com.quatetix.module.player.R
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playcallback.VideoPlayCallback
import videobean.PlayerVideoItem

/** The v2 list player (ListPlayerView on AbsListPlayerView) with the player stand-in and the server's play URLs. */
@RunWith(RobolectricTestRunner::class)
class ListPlayerViewTest {
    companion object {
        /**
         * A single server serves all tests in the class; baseUrl is known only after start.
         */
        private val server = BackendServer()
        private lateinit var baseUrl: String

        @BeforeClass
        @JvmStatic
        fun start() {
            baseUrl = server.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }

    private val events = mutableListOf<String>()
    private var error: ErrorInfo? = null

    /**
     * One episode whose like count is 999, with the given play URL.
     */
    private fun item(playUrl: String) = PlayerVideoItem(101, "归来的长兄", "", "", 101001, 0, "第1集", playUrl, "", 999, 0, false)

    private fun show(item: PlayerVideoItem): ListPlayerView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ListPlayerView(activity)
        activity.setContentView(view)
        view.setOnVideoPlayCallbackListener(object : VideoPlayCallback {
            override fun onVideoPlayPause() {}
            override fun onLoadMore() {}
            override fun onVideoStart(videoListBean: PlayerVideoItem) { events.add("start ${videoListBean.vid}") }
            override fun onVideoError(videoListBean: PlayerVideoItem, errorInfo: ErrorInfo) { error = errorInfo }
            override fun onVideoChanged(videoListBean: PlayerVideoItem) { events.add("changed ${videoListBean.vid}") }
            override fun onVideoComplete(position: Int) {}
            override fun onVideoPrepared(videoListBean: PlayerVideoItem) { events.add("prepared ${videoListBean.vid}") }
            override fun onRefresh() {}
            override fun onPlayProgress(progress: Long) {}
        })
        view.setData(mutableListOf(item))
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // An item with no URL cannot start, so any event ends the wait; otherwise a start or
            // an error does.
            if (events.any { it.startsWith("start") } || error != null || (item.playUrl.isEmpty() && events.isNotEmpty())) return view
            Thread.sleep(20)
        }
        return view
    }

    @Test
    fun signedEpisodeUrlPlaysAndHidesTheCover() {
        // The signed URL is read from data.content of the server's watchDrama response.
        val watch = Request.Builder().url(baseUrl + "book/watchDrama?book_id=101&chapter_id=101001").build()
        val body = OkHttpClient().newCall(watch).execute().use { it.body!!.string() }
        val url = JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").get("content").asString

        val view = show(item(url))

        // The callbacks arrive in the order changed, prepared, start, and the cover is hidden once
        // playback starts.
        assertEquals(listOf("changed 101001", "prepared 101001", "start 101001"), events)
        val page = view.mListPlayerRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, page.findViewById<View>(com.quatetix.player.R.id.iv_cover)!!.visibility)
    }

    @Test
    fun forbiddenUrlClearsThePlayUrl() {
        // The bare video path carries no signature, so the server answers 403.
        val item = item(baseUrl + "video/101001.mp4")

        show(item)

        assertEquals(ErrorCode.ERROR_NETWORK_HTTP_403, error!!.code)
        // On that error the view empties the item's play URL.
        assertEquals("", item.playUrl)
    }

    @Test
    fun likeToggleMovesTheCountAndTheFlagTheNextTapSends() {
        val item = item("")
        val view = show(item)
        val count = view.playerContainerView.findViewById<TextView>(R.id.tv_favourite_count)!!

        // The first toggle moves 999 to 1000, which shows as "1.0K", and sets favourite on the
        // item.
        view.updateFavourite(item.favouriteCount ?: 0, !(item.favourite ?: false))
        assertEquals("1.0K", count.text.toString())
        assertEquals(1000, item.favouriteCount)
        assertTrue(item.favourite!!)

        // The second toggle reads the updated item, so it sends 1000 with favourite off. That
        // gives 999, shown as-is.
        view.updateFavourite(item.favouriteCount ?: 0, !(item.favourite ?: false))
        assertEquals("999", count.text.toString())
        assertEquals(false, item.favourite)
    }
}
