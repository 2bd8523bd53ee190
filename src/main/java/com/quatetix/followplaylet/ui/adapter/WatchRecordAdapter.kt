/*
 * Fills rows of the recent watch screen with each record's cover, name, last watched episode and
 * latest episode count, using the same row layout as the follow list. Tapping a row opens the
 * player for that book at myChapter.
 */
package com.quatetix.followplaylet.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quatetix.followplaylet.R
import com.quatetix.followplaylet.databinding.FollowItemMyFollowLayoutBinding
import com.quatetix.followplaylet.model.bean.WatchRecord
import com.quatetix.lib.common.base.extension.dp2px
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import imageloader.ImageLoader

/**
 * 最近观看列表
 */
class WatchRecordAdapter : BaseQuickAdapter<WatchRecord, BaseDataBindingHolder<FollowItemMyFollowLayoutBinding>>(
    R.layout.follow_item_my_follow_layout
) {
    override fun convert(holder: BaseDataBindingHolder<FollowItemMyFollowLayoutBinding>, item: WatchRecord) {
        val binding = holder.dataBinding
        if(binding!=null){
            ImageLoader.Builder.instance().load(
                context, dp2px(context,6),item.coverUrl?:"",binding.ivCover
            )
            binding.tvBookName.text = item.bookName
            // chapterOrder is the episode shown to the user, while myChapter, not chapterOrder, is
            // what the player receives.
            binding.tvLastRead.text = "上次看至第${item.chapterOrder}集"
            binding.tvUpdate.text = "更新至${item.chapterCount}集"
            // Set on each bind so a recycled row opens the record it now displays.
            binding.root.setOnClickListener {
                ARouter.getInstance()
                    .build("/play/activity_play_video")
                    .withString("book_id", item.bookId)
                    .withString("chapter_id", item.myChapter)
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
