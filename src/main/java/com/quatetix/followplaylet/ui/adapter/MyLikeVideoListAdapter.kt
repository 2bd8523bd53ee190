/*
 * Binds liked shows into the same row layout as the follow list, showing the cover, the name, the
 * liked episode and the latest episode count. Tapping a row opens the player.
 */
package com.quatetix.followplaylet.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quatetix.followplaylet.R
import com.quatetix.followplaylet.databinding.FollowItemMyFollowLayoutBinding
import com.quatetix.followplaylet.model.bean.LikeVideo
import com.quatetix.lib.common.base.extension.dp2px
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import imageloader.ImageLoader

/**
 * 我喜欢的
 */
class MyLikeVideoListAdapter : BaseQuickAdapter<LikeVideo, BaseDataBindingHolder<FollowItemMyFollowLayoutBinding>>(
    R.layout.follow_item_my_follow_layout
) {

    override fun convert(holder: BaseDataBindingHolder<FollowItemMyFollowLayoutBinding>, item: LikeVideo) {
        val binding = holder.dataBinding
        if(binding!=null){
            ImageLoader.Builder.instance().load(
                context, dp2px(context,6),
                item.coverUrl?:"",
                binding.ivCover
            )
            binding.tvBookName.text = item.bookName
            // Here the text goes into tvLastRead and names the episode the user liked
            // (chapterOrder), while the player is started at chapterId.
            binding.tvLastRead.text = "您已喜欢第${item.chapterOrder}集"
            binding.tvUpdate.text = "更新至${item.chapterCount}集"
            // Replacing the listener on each bind keeps a recycled row tied to the item it now
            // shows. The click is reported to the analytics helper after navigation starts.
            binding.root.setOnClickListener {
                ARouter.getInstance()
                    .build("/play/activity_play_video")
                    .withString("book_id", item.bookId)
                    .withString("chapter_id", item.chapterId)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
