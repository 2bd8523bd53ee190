/*
 * Shows a bottom-anchored episode picker for dramaDetail that cuts dataBoxList into tabbed pages
 * of groupSize entries. initView computes each page's inclusive range and passes that slice to a
 * VideoListFragmentV2 inside a ViewPager bound to the tab strip. It then preselects the tab and
 * row holding currentIndex. The listener must be set through setOnVideoSelectListener before
 * initView, since each page fragment receives it with !!.
 */
package com.quatetix.module.player.dialog

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.draledor.aliyunlistplayer.bean.DramaDetail
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.lib.common.base.ui.BaseDialog
import com.quatetix.lib.common.base.viewmodel.NoViewModel
import com.quatetix.module.player.R
import com.quatetix.module.player.adapter.VideoListFragmentAdapter
import com.quatetix.module.player.databinding.PlayDialogVideoSelectedLayoutBinding
import com.quatetix.module.player.fragment.VideoListFragmentV2
import kotlin.math.ceil

class VideoSelectedDialogV2(
    val dramaDetail: DramaDetail,
    val currentIndex: Int,
    val dataBoxList: List<VideoListBean>
) : BaseDialog<PlayDialogVideoSelectedLayoutBinding, NoViewModel>() {

    val TAG = "VideoSelectedDialog"
    var listener: VideoListFragmentV2.VideoSelectListener? = null
    /**
     * Episodes per page; it is read only in initView, so any change must come before the view is
     * built.
     */
    var groupSize: Int = 30

    /**
     * Inclusive start and end indices of each page, appended by initView.
     */
    var list = ArrayList<Pair<Int, Int>>()

    override fun getLayoutId(): Int {
        return R.layout.play_dialog_video_selected_layout
    }

    override fun initView() {
        super.initView()
        val bean = dataBoxList[currentIndex]
        // The title comes from dramaDetail, while the update count below is simply the size of
        // dataBoxList.
        binding.tvName.text = dramaDetail.bookName
        binding.tvUpdate.text = "更新至${dataBoxList.size}集"

        // With groupSize 30, currentIndex 30 falls on page 1, row 0.
        val index = currentIndex / groupSize
        val sub = currentIndex % groupSize

        //分页
        val count = ceil((dataBoxList.size / groupSize.toDouble())).toInt()
        for (i in 0 until count) {
            val sIndex = i * groupSize
            var eIndex = (i + 1) * groupSize - 1
            // Keeps the last page's end within the list.
            if (eIndex > dataBoxList.size - 1) eIndex = dataBoxList.size - 1
            list.add(Pair(sIndex, eIndex))
        }

        val names = ArrayList<String>()
        val fragments = ArrayList<VideoListFragmentV2>()
        for (i in list.indices) {
            val pair = list[i]
            // Labels are one-based, so those pages read 1 - 30 and 31 - 31.
            names.add("${pair.first + 1} - ${pair.second + 1}")
            // subList's end is exclusive, hence the + 1 on the inclusive end index.
            val temp = dataBoxList.subList(pair.first, pair.second + 1)
            val fragment = VideoListFragmentV2(temp)
            // Only the page containing currentIndex gets a preselected row.
            if (index == i) fragment.setSelectIndex(sub)
            fragment.setVideoSelectListener(listener!!)
            fragments.add(fragment)
        }

        binding.vp.adapter = VideoListFragmentAdapter(childFragmentManager, fragments, names)
        binding.tabLayout.setViewPager(binding.vp)
        // Opens the tab that holds the current episode.
        binding.tabLayout.currentTab = index

        for (i in names.indices) {
            val view = binding.tabLayout.getTitleView(i)
            // Only the first tab title receives 20dp of right padding.
            if(i == 0){
                view.setPadding(0,0,requireActivity().dpToPx(20),0)
            }
        }
    }

    fun setOnVideoSelectListener(videoSelectListener: VideoListFragmentV2.VideoSelectListener) {
        listener = videoSelectListener
    }

    override fun setupWindow(window: Window) {
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(ColorDrawable(0));
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.setWindowAnimations(com.quatetix.lib.common.R.style.dialog_bottom_to_anim);
    }
}
