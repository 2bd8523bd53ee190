/*
 * Shows a fixed list of VideoDataBox items in a three-column grid and reports taps to a listener.
 * setSelectIndex must be called before onCreateView, because the index is copied into the adapter
 * and used for the initial scroll only when the view is built. The listener is read at tap time,
 * so it may be set later.
 */
package com.quatetix.module.player.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.draledor.aliyunlistplayer.bean.VideoDataBox
import com.quatetix.module.player.adapter.VideoListAdapter
import com.quatetix.module.player.databinding.PlayFragmentPlayListLayoutBinding
import v5.VideoSelectListener

/**
 * One tab of the v1 episode picker: its episodes three to a row, the playing one marked.
 */
class VideoListFragment(val dataBoxList: List<VideoDataBox>) : Fragment() {
    /**
     * A value of -1 means no selection: no scroll happens, and the adapter receives -1.
     */
    private var selectIndex = -1
    private var listener: VideoSelectListener? = null

    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    fun setVideoSelectListener(listener: VideoSelectListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayFragmentPlayListLayoutBinding.inflate(inflater, container, false)
        val adapter = VideoListAdapter()
        adapter.selectIndex = selectIndex
        adapter.setList(dataBoxList)
        adapter.setOnItemClickListener { _, _, position -> listener?.onVideoSelected(dataBoxList[position]) }
        binding.ry.layoutManager = GridLayoutManager(context, 3)
        binding.ry.adapter = adapter
        // For index 7 with three columns, this brings the third row (positions 6 to 8) into view.
        if (selectIndex >= 0) binding.ry.scrollToPosition(selectIndex)
        return binding.root
    }
}
