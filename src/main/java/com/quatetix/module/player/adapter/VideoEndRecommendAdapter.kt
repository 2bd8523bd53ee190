/*
 * Shows recommended books as cards that hold a cover image and the book name, bound through data
 * binding.
 */
package com.quatetix.module.player.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.module.player.R
import com.quatetix.module.player.databinding.PlayItemVideoEndRecommendLayoutBinding
import imageloader.ImageLoader
import app.book.RecommendBook2

/**
 * 视频播放页面 推荐视频列表
 */
class VideoEndRecommendAdapter :
    BaseQuickAdapter<RecommendBook2,  BaseDataBindingHolder<PlayItemVideoEndRecommendLayoutBinding>>(
        R.layout.play_item_video_end_recommend_layout
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<PlayItemVideoEndRecommendLayoutBinding>, item: RecommendBook2
    ) {
        val binding = holder.dataBinding

        // If dataBinding is null the row is left unbound.
        binding?.apply {
            // Passes 6 dp converted to pixels to the image loader, together with the cover URL and
            // the target view.
            ImageLoader.instance().load(context, dpToPx(context, 6), item.coverUrl, ivCover)
            tVVideoName.text = item.bookName
        }
    }
}
