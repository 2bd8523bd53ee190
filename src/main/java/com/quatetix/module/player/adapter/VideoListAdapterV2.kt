/*
 * Binds VideoListBean episodes, treated as three per row. It shows a spacer under the last row, a
 * current-play marker on selectIndex and a lock taken straight from needPay.
 */
package com.quatetix.module.player.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.module.player.R
import com.quatetix.module.player.databinding.PlayItemVideoListLayoutBinding
import kotlin.math.ceil
import imageloader.ImageLoader

/**
 * 视频选集列表
 */
class VideoListAdapterV2 :
    BaseQuickAdapter<VideoListBean, BaseDataBindingHolder<PlayItemVideoListLayoutBinding>>(
        R.layout.play_item_video_list_layout
    ) {

    /**
     * Position that gets the current-play marker; -1 marks none.
     */
    var selectIndex = -1

    override fun convert(
        holder: BaseDataBindingHolder<PlayItemVideoListLayoutBinding>, item: VideoListBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            val position = holder.adapterPosition
            // With itemCount 3, lastIndexX is 1 and positions 0 to 2 all fall in row 1, so every
            // item shows the spacer.
            val lastIndexX = ceil(itemCount.toDouble() / 3).toInt()
            val currentIndexX = ceil((position + 1).toDouble() / 3).toInt()
            if (currentIndexX == lastIndexX) {
                spaceView.visibility = View.VISIBLE
            } else {
                spaceView.visibility = View.GONE
            }

            if (position == selectIndex) {
                flCurrentPlay.visibility = View.VISIBLE
            } else {
                flCurrentPlay.visibility = View.GONE
            }
            // A null coverUrl is passed as an empty string.
            ImageLoader.instance().load(context, dpToPx(context, 6), item.coverUrl ?: "", ivCover)
            tVVideoName.text = item.chapterName

            if(item.needPay){
                rlLock.visibility = View.VISIBLE
            }else{
                rlLock.visibility = View.GONE
            }
        }
    }
}
