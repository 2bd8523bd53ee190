package com.quatetix.module.player.widget

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.quatetix.module.player.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import videobean.PlayerVideoItem

@RunWith(RobolectricTestRunner::class)
class ListPlayerViewTest {
    @Test
    fun likeToggleMovesTheCountAndTheFlagTheNextTapSends() {
        val view = ListPlayerView(ApplicationProvider.getApplicationContext())
        val item = PlayerVideoItem(101, "归来的长兄", "", "", 101001, 0, "第1集", "", "", 999, 0, false)
        view.setData(mutableListOf(item))
        view.currentVideoBean = item
        val count = view.playerContainerView.findViewById<TextView>(R.id.tv_favourite_count)!!

        view.updateFavourite(item.favouriteCount ?: 0, !(item.favourite ?: false))
        assertEquals("1.0K", count.text.toString())
        assertEquals(1000, item.favouriteCount)
        assertEquals(true, item.favourite)

        view.updateFavourite(item.favouriteCount ?: 0, !(item.favourite ?: false))
        assertEquals("999", count.text.toString())
        assertEquals(false, item.favourite)
    }
}
