/*
 * Builds channel lists without the app's screens. Each test starts a BackendServer, points
 * AppModule's Retrofit at it through a system property, and fetches channel data through
 * HomeRepository. channel feeds that data into a fresh ChannelFragment's adapter, inserts three ad
 * rows and hosts the adapter in a RecyclerView tall enough to lay every row out, so
 * findViewHolderForAdapterPosition reaches any position. The test then reads the ad tags, the
 * drama text and the rank badges straight from those rows.
 */
package com.quatetix.module.home.ui.adapter

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.HomeRepository
import app.home.di.HomeServiceFactory
import app.network.di.AppModule
import backend.BackendServer
import com.quatetix.module.home.R
import com.quatetix.module.home.model.bean.ChannelData
import com.quatetix.module.home.model.bean.ChannelItemType
import com.quatetix.module.home.ui.fragment.ChannelFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A channel as ChannelFragment shows it: the server stand-in's list, the ad rows that insertAd puts between the
 * dramas, and the rank badges of the "rank" channel.
 */
@RunWith(RobolectricTestRunner::class)
class ChannelListTest {
    /**
     * One server per test instance; setUp starts it and tearDown stops it.
     */
    private val server = BackendServer()
    private lateinit var repository: HomeRepository
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The server's address goes into the base-URL property before the Retrofit chain is built,
        // and tearDown clears it so later tests do not see it.
        System.setProperty(AppModule.BASE_URL_PROPERTY, server.start())
        val retrofit = AppModule.provideRetrofit(
            AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor())
        )
        repository = HomeRepository(HomeServiceFactory.provideHomeService(retrofit))
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(AppModule.BASE_URL_PROPERTY)
    }

    /**
     * An ad row whose view holds an ImageView with the id tv_block_ad, the close view whose tag
     * the assertions read.
     */
    private fun adRow() = ChannelData().apply {
        type = ChannelItemType.TYPE_AD
        adView = FrameLayout(activity).apply { addView(ImageView(activity).apply { id = R.id.tv_block_ad }) }
    }

    /** Loads the channel into a fragment's adapter, inserts three ad rows and lays every row out. */
    private fun channel(url: String): RecyclerView {
        val fragment = ChannelFragment()
        // Only "rank" turns on the rank badges; channel("recommend") is used to check that they
        // stay hidden.
        fragment.channelListAdapter.isRankPage(url == "rank")
        // The adapter takes the fragment's own data list before setList and insertAd, so both work
        // on one list.
        fragment.channelListAdapter.setNewInstance(fragment.data)
        // runBlocking waits for the suspend fetch, and the !! fails the test if the response
        // carries no data.
        fragment.channelListAdapter.setList(runBlocking { repository.fetchChannelData(url).data }!!)
        fragment.insertAd(listOf(adRow(), adRow(), adRow()))
        return RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = fragment.channelListAdapter
            // An exact height of 100_000 px lays every row out at once, so each position has a
            // view holder to read.
            measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100_000, MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 100_000)
        }
    }

    private fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun rankChannelBadgesTheFirstThreeDramasBetweenAdRows() {
        val list = channel("rank")
        // Ten items: seven dramas plus the three ad rows.
        assertEquals(10, list.adapter!!.itemCount)
        for (position in intArrayOf(1, 3, 5)) {
            // The ads sit at 1, 3 and 5, and each is tagged with its own position.
            assertEquals(position.toString(), list.row(position).findViewById<View>(R.id.tv_block_ad).tag)
        }
        // The server ranks by heat: 午夜的列车 (120500) first
        assertEquals("午夜的列车", list.row(0).findViewById<TextView>(R.id.tv_name).text.toString())
        // 120500 shows as "12.05 w": 120500 / 10000 = 12.05, with " w" appended.
        assertEquals("12.05 w", list.row(0).findViewById<TextView>(R.id.tv_like_num).text.toString())
        val badges = intArrayOf(0, 2, 4, 6).map { list.row(it).findViewById<TextView>(R.id.tv_rank) }
        assertEquals(listOf("1", "2", "3"), badges.take(3).map { it.text.toString() })
        // Only the first three dramas, at rows 0, 2 and 4, show badges "1" to "3"; the fourth
        // drama, at row 6, hides its badge.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.GONE), badges.map { it.visibility })

        val recommend = channel("recommend")
        // Without the rank flag, even the first drama's badge is hidden.
        assertEquals(View.GONE, recommend.row(0).findViewById<TextView>(R.id.tv_rank).visibility)
    }
}
