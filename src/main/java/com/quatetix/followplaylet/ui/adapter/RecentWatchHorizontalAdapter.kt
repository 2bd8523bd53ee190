/*
 * Binds recent watch records into a horizontal strip of covers with book names. Only the cover
 * image responds to taps, opening the player for that book at the record's myChapter.
 */
package com.quatetix.followplaylet.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quatetix.followplaylet.R
import com.quatetix.followplaylet.databinding.FollowItemRecentWatchHorizontalLayoutBinding
import com.quatetix.followplaylet.model.bean.WatchRecord
import com.quatetix.lib.common.base.extension.dp2px
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import imageloader.ImageLoader

/**
 * 最近观看
 */
class RecentWatchHorizontalAdapter :
    BaseQuickAdapter<WatchRecord, BaseDataBindingHolder<FollowItemRecentWatchHorizontalLayoutBinding>>(
        R.layout.follow_item_recent_watch_horizontal_layout
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<FollowItemRecentWatchHorizontalLayoutBinding>,
        item: WatchRecord
    ) {
        val binding = holder.dataBinding
        if(binding!=null){
            ImageLoader.Builder.instance()
                .load(context, dp2px(context,6),item.coverUrl?:"",binding.ivCover)
            binding.tvBookName.text = item.bookName
            // The listener sits on ivCover rather than the item root, so taps on the name do
            // nothing here. It is reset on each bind so recycled items follow their current
            // record.
            binding.ivCover.setOnClickListener {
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
