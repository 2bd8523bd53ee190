/*
 * Opens the episode picker for a 65-episode drama in a resumed activity. It idles the main looper
 * so the dialog, its tabs and its pager pages are built. It then checks the tab titles, the
 * selected tab and the update line, and taps a row on the second page. The select listener stores
 * the tapped item in a local var, so the result can be read straight after performClick.
 */
package com.quatetix.module.player.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.quatetix.module.player.R
import com.draledor.aliyunlistplayer.bean.DramaDetail
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.quatetix.module.player.adapter.VideoListFragmentAdapter
import com.quatetix.module.player.fragment.VideoListFragmentV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoSelectedDialogV2Test {
    @Test
    fun episodesComeInTabsOf30AndATapReportsTheEpisode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val episodes = (0 until 65).map {
            // Episode at index it is number it + 1; the chapter id is its number offset from
            // 101001.
            VideoListBean("101${101001 + it}", "101", "", "${101001 + it}", "第${it + 1}集", it, 0, it >= 23, 70)
        }
        // With 31 as the second argument, the selected tab is index 1, the tab that holds episodes
        // 31 - 60.
        val dialog = VideoSelectedDialogV2(DramaDetail(101, "归来的长兄", 65, 65, "", false, "", 1), 31, episodes)
        var picked: VideoListBean? = null
        dialog.setOnVideoSelectListener(object : VideoListFragmentV2.VideoSelectListener {
            override fun onVideoSelected(episodeItemBean: VideoListBean) {
                picked = episodeItemBean
            }
        })
        dialog.show(activity.supportFragmentManager, "selectVideo")
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = dialog.binding.tabLayout
        // 65 episodes split into tabs of 30: two full tabs, then a third with the remaining 5.
        assertEquals(listOf("1 - 30", "31 - 60", "61 - 65"), (0 until 3).map { tabs.getTitleView(it).text.toString() })
        assertEquals(1, tabs.currentTab)
        assertEquals("更新至65集", dialog.binding.tvUpdate.text.toString())

        // fragmentList[1] is the page behind the second tab, which starts at episode 31.
        val page = (dialog.binding.vp.adapter as VideoListFragmentAdapter).fragmentList[1] as VideoListFragmentV2
        val list = page.requireView().findViewById<RecyclerView>(R.id.ry)!!
        // Position 2 on the page that starts at episode 31 is episode 33, which is episodes[32]
        // (30 + 2).
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertSame(episodes[32], picked)
    }
}
