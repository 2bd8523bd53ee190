/*
 * Starts the app from its splash as a fresh device and checks the lists on the Follow and Mine
 * tabs against records posted to the shared test server. startApp gives each call a new random
 * device id, so the guest account and its records start empty. Tests then post watches, follows
 * and likes through player(), open tabs with tab() and screens with launch(). opens() taps a view
 * and returns the next started intent, which playerArgs reduces to the target class name and the
 * book and chapter extras.
 */
package com.quatetix.followplaylet

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.network.di.AppModule
import com.quatetix.followplaylet.ui.activity.MyFollowVideoActivity
import com.quatetix.followplaylet.ui.activity.MyLikeActivity
import com.quatetix.followplaylet.ui.activity.WatchRecordActivity
import com.quatetix.followplaylet.ui.fragment.FollowPlayletFragment
import com.quatetix.module.main.ui.activity.MainActivity
import com.quatetix.module.mine.ui.fragment.MineFragment
import com.quatetix.module.player.model.service.VideoPlayService
import com.quatetix.playletapp.SplashActivity
import config.AdSwitchConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.TestBackend
import testing.waitFor
import user.UserManager
import videomodule.VideoPlayServiceModule
import java.util.UUID

/**
 * The app as a new phone starts it (its own device id, so its own guest account on the shared server), privacy
 * agreed at an earlier launch: the splash, a guest session, the main screen.
 */
fun startApp(): ActivityController<MainActivity> {
    System.setProperty(AppModule.BASE_URL_PROPERTY, TestBackend.server.baseUrl()) // other tests point it at their own
    val app = RuntimeEnvironment.getApplication()
    // UUID.randomUUID gives a different ANDROID_ID on every call, even within one process.
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, UUID.randomUUID().toString())
    // Turns off the privacy prompt so the splash can go on without it.
    AdSwitchConfig.shouldShowPrivacy = false
    // The splash controller is not kept; only the intents the splash starts are used.
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    var main: Intent? = null
    waitFor("main screen") {
        // Reads started intents lazily until MainActivity's appears, and the elvis keeps it once
        // found so later polls stop reading; intents for other screens are consumed and dropped.
        main = main ?: generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == MainActivity::class.java.name }
        // Both the main intent and a stored token are required, so the main screen is built with a
        // session already in place.
        main != null && UserManager.getTokenInfo() != null
    }
    return Robolectric.buildActivity(MainActivity::class.java, main).setup()
}

/** Taps the bottom tab [index] and returns its fragment once its view is made. */
fun <F : Fragment> MainActivity.tab(index: Int, route: String): F {
    // Tabs are chosen by their child position in the bottom bar, and route is the fragment's tag.
    binding.easyNavigation.getChildAt(index).performClick()
    // Waits for the fragment's view, not just the fragment, so its binding is usable.
    waitFor("tab $route") { supportFragmentManager.findFragmentByTag(route)?.view != null }
    @Suppress("UNCHECKED_CAST")
    return supportFragmentManager.findFragmentByTag(route) as F
}

/** Taps [view] and returns the intent of the screen it starts. */
fun opens(view: View): Intent {
    view.performClick()
    // Returns the next started intent, which is null if nothing was started; an earlier start that
    // was never read would be returned instead of the one from this tap.
    return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
}

/** Taps [view] and starts the screen it opens. */
inline fun <reified A : Activity> launch(view: View): ActivityController<A> {
    val intent = opens(view)
    // Fails if the tap opened a screen other than A.
    assertEquals(A::class.java.name, intent.component?.className)
    return Robolectric.buildActivity(A::class.java, intent).setup()
}

/** The Follow tab and the three lists it and the Mine tab open, filled from what the player did on the server. */
@RunWith(RobolectricTestRunner::class)
class FollowJobsTest {
    /** The player's own service, on the app's session: follows, likes and watched episodes. */
    private fun player(): VideoPlayService {
        // The client is built from the app's own module and interceptors, so these calls go
        // through the same request setup as the app's.
        val client = AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor())
        return VideoPlayServiceModule.provideVideoPlayService(AppModule.provideRetrofit(client))
    }

    /**
     * Reads the text of view id from each attached child, so only rows that are laid out are
     * included.
     */
    private fun RecyclerView.rows(id: Int) = (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * For example, this yields VideoPlayActivity2, 105 and 105002 from the player intent's class
     * and its book_id and chapter_id extras.
     */
    private fun Intent.playerArgs() =
        Triple(component?.className?.substringAfterLast('.'), getStringExtra("book_id"), getStringExtra("chapter_id"))

    @Test
    fun followTabShowsFourRecentWatchesAndTheFollows() {
        val main = startApp().get()
        runBlocking {
            // Books 101 to 105 are watched in that order, each at its book id followed by 002
            // (such as 105002); book 103 is then followed.
            for (book in 101..105) player().postReadRecord("$book", "${book}002", "1")
            player().followVideo("103", "1")
        }
        val tab = main.tab<FollowPlayletFragment>(1, "/follow/fragment_follow")
        waitFor("both lists") { tab.recentAdapter!!.data.size == 4 && tab.followAdapter!!.data.size == 1 }
        // The tab shows four recent items, newest first, so 101, the oldest of the five, is left
        // out.
        assertEquals(listOf("105", "104", "103", "102"), tab.recentAdapter!!.data.map { it.bookId })
        assertEquals(listOf("午夜的列车"), tab.binding.ryFollowList.rows(R.id.tv_book_name))
        val cover = tab.binding.ryRecentWatch.getChildAt(0).findViewById<View>(R.id.iv_cover)
        // The first card is the most recent book, 105, and opens the player at its watched
        // chapter.
        assertEquals(Triple("VideoPlayActivity2", "105", "105002"), opens(cover).playerArgs())
    }

    @Test
    fun myFollowsShowUpdateAndLastWatchedAndReloadOnReturn() {
        val main = startApp().get()
        runBlocking {
            player().postReadRecord("102", "102005", "4")
            player().followVideo("102", "1")
            player().followVideo("104", "1")
        }
        val tab = main.tab<FollowPlayletFragment>(1, "/follow/fragment_follow")
        val screen = launch<MyFollowVideoActivity>(tab.binding.tvFollowMore)
        val list = screen.get().binding.ryFollowList
        // Two follows give exactly two rows.
        waitFor("follows") { list.childCount == 2 }
        assertEquals(listOf("我家掌柜不好惹", "山海小厨娘"), list.rows(R.id.tv_book_name))
        assertEquals(listOf("更新至20集", "更新至24集"), list.rows(R.id.tv_update))
        assertEquals(listOf("上次看至第1集", "上次看至第5集"), list.rows(R.id.tv_intro))

        // unfollowed in the player meanwhile: the list is fetched again when the screen comes back
        runBlocking { for (book in listOf("102", "104")) player().followVideo(book, "2") }
        // Moves the screen through pause and stop and back to resume, and the list is fetched
        // again on return.
        screen.pause().stop().restart().start().resume()
        // Empty data with one child means the list shows its empty-state row.
        waitFor("empty list") { screen.get().followAdapter!!.data.isEmpty() && list.childCount == 1 }
        assertEquals("暂无追剧记录", list.findViewById<TextView>(com.quatetix.lib.common.R.id.tv_msg).text.toString())
    }

    @Test
    fun myLikesShowTheLikedEpisodeAndPlayIt() {
        val main = startApp().get()
        runBlocking { player().likeVideo("106", "106007", "1") }
        val mine = main.tab<MineFragment>(2, "/mine/fragment_mine")
        val list = launch<MyLikeActivity>(mine.binding.mineCustomItem1.root).get().binding.ry
        waitFor("likes") { list.childCount == 1 && list.getChildAt(0).findViewById<View>(R.id.tv_book_name) != null }
        assertEquals(listOf("您已喜欢第7集"), list.rows(R.id.tv_last_read))
        assertEquals(listOf("更新至40集"), list.rows(R.id.tv_update))
        // Tapping the row plays the liked episode 106007 of book 106.
        assertEquals(Triple("VideoPlayActivity2", "106", "106007"), opens(list.getChildAt(0)).playerArgs())
    }

    @Test
    fun watchRecordsListEveryWatchedDramaAndResumeIt() {
        val main = startApp().get()
        val tab = main.tab<FollowPlayletFragment>(1, "/follow/fragment_follow")
        // Before any record exists, the watch screen shows its empty-state text.
        val empty = launch<WatchRecordActivity>(tab.binding.tvWatchMore).get().binding.ryFollowList
        waitFor("empty view") { empty.findViewById<TextView>(com.quatetix.lib.common.R.id.tv_msg) != null }
        assertEquals("暂无最近观看记录", empty.findViewById<TextView>(com.quatetix.lib.common.R.id.tv_msg).text.toString())

        // Seven books are watched, each at its book id followed by 003.
        runBlocking { for (book in 101..107) player().postReadRecord("$book", "${book}003", "2") }
        // A new screen is launched because the first one loaded before the records existed.
        val screen = launch<WatchRecordActivity>(tab.binding.tvWatchMore).get()
        val list = screen.binding.ryFollowList
        waitFor("records") { screen.followAdapter!!.data.size == 7 && list.getChildAt(0)?.findViewById<View>(R.id.tv_last_read) != null }
        // All seven are listed, newest first, unlike the tab, which shows four.
        assertEquals((107 downTo 101).map { "$it" }, screen.followAdapter!!.data.map { it.bookId })
        assertEquals("上次看至第3集", list.rows(R.id.tv_last_read)[0])
        assertEquals(Triple("VideoPlayActivity2", "107", "107003"), opens(list.getChildAt(0)).playerArgs())
    }
}
