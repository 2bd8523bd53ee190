/*
 * Runs the app to its main screen through launchToMain and checks the Home tab's two channel
 * fragments against the server's data: the tab titles, the rank list's first row and the player it
 * opens, the placement and removal of ad rows, and the "/playlet/home_main" route. channels waits
 * until HomeFragment has added both ChannelFragments and returns them with recommend first. The ad
 * test reads the adapter's data and the RecyclerView's rows together, so after each click it idles
 * the main looper before reading either.
 */
package com.quatetix.module.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.module.home.model.bean.ChannelItemType
import com.quatetix.module.home.ui.fragment.ChannelFragment
import com.quatetix.module.home.ui.fragment.HomeFragment
import com.quatetix.module.player.ui.VideoPlayActivity2
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.launchToMain
import testing.waitFor

/** The Home tab of the main screen, reached from the launcher, with the channel grids from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    private fun channels(): List<ChannelFragment> {
        val main = launchToMain().get()
        // The Home tab is found by its route path, used as the fragment tag.
        val home = main.supportFragmentManager.findFragmentByTag("/home/fragment_home") as HomeFragment
        // waitFor polls until both channels exist; the list is then read again below.
        waitFor("both channels") { home.childFragmentManager.fragments.filterIsInstance<ChannelFragment>().size == 2 }
        // The key is false only for "recommend", and false sorts before true, so the result is
        // [recommend, rank].
        return home.childFragmentManager.fragments.filterIsInstance<ChannelFragment>().sortedBy { it.url != "recommend" }
    }

    @Test
    fun channelsShowTheServersDramasRankedAndATapOpensThePlayer() {
        val (recommend, rank) = channels()
        // The two tab titles are read from HomeFragment's tab bar at indexes 0 and 1, reached
        // through recommend's parent fragment.
        assertEquals(listOf("推荐", "榜单"), (0..1).map { (recommend.parentFragment as HomeFragment).binding.tab.getTitleView(it).text.toString() })
        // Rank data comes in after the fragment exists, so the test waits for a drama row before
        // reading position 0.
        waitFor("the rank list") { rank.channelListAdapter.data.any { it.itemType == ChannelItemType.TYPE_RECOMMEND } }
        val row = rank.binding.ryChannelList.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("午夜的列车", row.findViewById<TextView>(R.id.tv_name).text.toString())
        // On the rank channel the first row shows its badge with the text "1".
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tv_rank).visibility)
        assertEquals("1", row.findViewById<TextView>(R.id.tv_rank).text.toString())

        // A row click starts VideoPlayActivity2, with that drama's bookId as the book_id extra.
        row.performClick()
        val player = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(VideoPlayActivity2::class.java.name, player.component!!.className)
        assertEquals(rank.channelListAdapter.data[0].bookId, player.getStringExtra("book_id"))
    }

    @Test
    fun kuaishouAdCellsSitBetweenTheDramas() {
        val (recommend, _) = channels()
        // Exactly two ad rows are expected once the ads arrive.
        waitFor("the ad cells") { recommend.channelListAdapter.data.count { it.itemType == ChannelItemType.TYPE_AD } == 2 }
        val types = recommend.channelListAdapter.data.take(5).map { it.itemType }
        // The first five rows alternate drama, ad, drama, ad, drama, so the ads sit at positions 1
        // and 3.
        assertEquals(listOf(ChannelItemType.TYPE_RECOMMEND, ChannelItemType.TYPE_AD, ChannelItemType.TYPE_RECOMMEND, ChannelItemType.TYPE_AD, ChannelItemType.TYPE_RECOMMEND), types)
        val grid = recommend.binding.ryChannelList
        // Each ad's close view carries its adapter position as a String tag, so the ad at position
        // 1 is tagged "1".
        assertEquals("1", grid.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_block_ad).tag)
        // The drama order is captured so the loop can check that closing ads neither reorders nor
        // drops a drama.
        val dramas = recommend.channelListAdapter.data.filter { it.itemType == ChannelItemType.TYPE_RECOMMEND }.map { it.bookId }

        // Closing a cell removes its row; the grid lays out again and the other cell's close mark names its new row
        for (left in 1 downTo 0) {
            // The first remaining ad is looked up again on each pass because a removal shifts
            // later rows: after the ad at 1 goes, the ad at 3 moves to 2.
            val position = recommend.channelListAdapter.data.indexOfFirst { it.itemType == ChannelItemType.TYPE_AD }
            grid.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.tv_block_ad).performClick()
            // Idling lets the removal and the new layout finish before the counts are read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(left, recommend.channelListAdapter.data.count { it.itemType == ChannelItemType.TYPE_AD })
            assertEquals(dramas, recommend.channelListAdapter.data.filter { it.itemType == ChannelItemType.TYPE_RECOMMEND }.map { it.bookId })
        }
        // No child view left in the grid holds a close view.
        assertEquals(0, (0 until grid.childCount).count { grid.getChildAt(it).findViewById<View>(R.id.tv_block_ad) != null })

        // Ads that land after the grid has left its screen are dropped
        recommend.requestAd(AdBean("1003", "kuaishou", "self_render", 1))
        recommend.parentFragmentManager.beginTransaction().remove(recommend).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // After the looper drains, the late ad has not entered the adapter.
        assertEquals(0, recommend.channelListAdapter.data.count { it.itemType == ChannelItemType.TYPE_AD })
    }

    @Test
    fun homeMainRouteOpensItsScreen() {
        // The route records a start of MainActivity; the test builds the activity from that Intent
        // and checks its root view is attached to a window.
        ARouter.getInstance().build("/playlet/home_main").navigation()
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
        assertTrue(screen.binding.root.isAttachedToWindow)
    }
}
