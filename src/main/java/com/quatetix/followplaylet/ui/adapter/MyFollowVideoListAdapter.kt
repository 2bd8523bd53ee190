/*
 * Binds followed shows into list rows with the cover, the name, the latest episode count and the
 * last watched episode. Tapping a row opens the player for that book.
 */
package com.quatetix.followplaylet.ui.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quatetix.followplaylet.R
import com.quatetix.followplaylet.databinding.FollowItemMyFollowLayoutBinding
import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.lib.common.base.extension.dp2px
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import imageloader.ImageLoader

/**
 * 我的追剧
 */
class MyFollowVideoListAdapter : BaseQuickAdapter<FollowVideo, BaseDataBindingHolder<FollowItemMyFollowLayoutBinding>>(
    R.layout.follow_item_my_follow_layout
) {

    override fun convert(holder: BaseDataBindingHolder<FollowItemMyFollowLayoutBinding>, item: FollowVideo) {
        val binding = holder.dataBinding
        if(binding!=null){
            ImageLoader.Builder.instance()
                .load(context, dp2px(context,6),item.coverUrl?:"",binding.ivCover)
            binding.tvBookName.text = item.bookName
            binding.tvUpdate.text = "更新至${item.chapterCount}集"
            binding.tvIntro.text = "上次看至第${item.chapterOrder}集"
            // The listener is set on every bind, so a recycled row always opens the item it
            // currently shows. myChapter is converted with toString because the route argument is
            // a string.
            binding.root.setOnClickListener {
                ARouter.getInstance()
                    .build("/play/activity_play_video")
                    .withString("book_id", item.bookId)
                    .withString("chapter_id", item.myChapter.toString())
                    .navigation()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }
}
