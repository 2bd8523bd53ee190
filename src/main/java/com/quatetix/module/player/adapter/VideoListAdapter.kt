/*
 * Binds episode items, treating them as laid out three per row. It shows a spacer under the last
 * row, a current-play marker on selectIndex and a lock when the episode needs payment; the detail
 * bean decides the lock if it is present.
 */
package com.quatetix.module.player.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.draledor.aliyunlistplayer.bean.VideoDataBox
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.module.player.R
import com.quatetix.module.player.databinding.PlayItemVideoListLayoutBinding
import kotlin.math.ceil
import imageloader.ImageLoader

/**
 * 视频选集列表
 */
class VideoListAdapter :
    BaseQuickAdapter<VideoDataBox, BaseDataBindingHolder<PlayItemVideoListLayoutBinding>>(
        R.layout.play_item_video_list_layout
    ) {

    /**
     * Position that gets the current-play marker; -1 marks none, and the marker moves only when
     * rows are rebound.
     */
    var selectIndex = -1

    override fun convert(
        holder: BaseDataBindingHolder<PlayItemVideoListLayoutBinding>, item: VideoDataBox
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            val position = holder.adapterPosition
            // With itemCount 7, lastIndexX is 3; position 6 gives ceil(7/3)=3 and shows the
            // spacer, while position 5 gives ceil(6/3)=2 and hides it.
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
            ImageLoader.instance().load(context, dpToPx(context, 6),
                item.videoListBean?.coverUrl ?: "", ivCover
            )
            tVVideoName.text = item.videoListBean?.chapterName

            // videoDetailBean decides the lock when present; otherwise videoListBean is used.
            if(item.videoDetailBean != null){
                if(item.videoDetailBean!!.needPay){
                    rlLock.visibility = View.VISIBLE
                }else{
                    rlLock.visibility = View.GONE
                }
            }else{
                // The !! means videoListBean must be non-null whenever videoDetailBean is null, or
                // binding throws a NullPointerException.
                if(item.videoListBean!!.needPay){
                    rlLock.visibility = View.VISIBLE
                }else{
                    rlLock.visibility = View.GONE
                }
            }
        }
    }
}
