/*
 * Shows a fixed list of VideoListBean episodes in a three-column grid and passes the tapped one to
 * a VideoSelectListener declared here. The selected index must be set before onCreateView, which
 * copies it into the adapter and scrolls to it once. The listener is looked up when a tap arrives,
 * so setting it later still works.
 */
package com.quatetix.module.player.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.quatetix.module.player.adapter.VideoListAdapterV2
import com.quatetix.module.player.databinding.PlayFragmentPlayListLayoutV2Binding

/**
 * One tab of the v2 episode picker: its episodes three to a row, the playing one marked.
 */
class VideoListFragmentV2(val episodeList: List<VideoListBean>) : Fragment() {
    private var selectIndex = -1
    private var listener: VideoSelectListener? = null

    /**
     * Receives the VideoListBean at the tapped position of episodeList.
     */
    interface VideoSelectListener {
        fun onVideoSelected(episodeItemBean: VideoListBean)
    }

    fun setSelectIndex(index: Int) {
        selectIndex = index
    }

    fun setVideoSelectListener(listener: VideoSelectListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PlayFragmentPlayListLayoutV2Binding.inflate(inflater, container, false)
        val adapter = VideoListAdapterV2()
        adapter.selectIndex = selectIndex
        adapter.setList(episodeList)
        // position indexes episodeList, the same list given to the adapter; with a null listener
        // the tap is dropped.
        adapter.setOnItemClickListener { _, _, position -> listener?.onVideoSelected(episodeList[position]) }
        binding.ry.layoutManager = GridLayoutManager(context, 3)
        binding.ry.adapter = adapter
        if (selectIndex >= 0) binding.ry.scrollToPosition(selectIndex)
        return binding.root
    }
}
