/*
 * Binds channel rows into a grid with two layouts. Ad rows host an ad view that was built
 * beforehand inside a frame. Drama rows show the cover, the name, a heat count and, on the rank
 * page, a badge for the top three. convert reads isRank on every bind, so isRankPage has to be
 * called before rows are drawn. Tapping a drama routes to the play screen with its book id,
 * started from the current top activity.
 */
package com.quatetix.module.home.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quatetix.lib.common.base.extension.dp2px
import com.quatetix.module.home.R
import com.quatetix.module.home.model.bean.ChannelData
import com.quatetix.module.home.model.bean.ChannelItemType

import imageloader.ImageLoader
import t4.TopActivityProvider

open class ChanelListAdapter : BaseMultiItemQuickAdapter<ChannelData, BaseViewHolder>() {
    var isRank = false

    /**
     * Each item type maps to its own layout, and ChannelData.itemType returns its type field, so a
     * row with no type set gets the card layout.
     */
    init {
        addItemType(ChannelItemType.TYPE_RECOMMEND, R.layout.home_item_channel_list_layout)
        addItemType(ChannelItemType.TYPE_AD,R.layout.home_item_channel_ad_view)
    }

    open fun isRankPage(isRank: Boolean) {
        this.isRank = isRank
    }

    override fun convert(holder: BaseViewHolder, item: ChannelData) {
        if (item.itemType == ChannelItemType.TYPE_AD) {
            val container: ViewGroup = holder.getView<FrameLayout>(R.id.ad_container)
            // A recycled holder may still host an earlier ad view, and a view can have only one
            // parent, so the container is cleared first and the ad view leaves the holder that
            // showed it before.
            container.removeAllViews()
            ((item.adView as View).parent as? ViewGroup)?.removeView(item.adView as View)
            // Once attached, the ad's block image is tagged with the row's adapter position as a
            // string, taken at bind time.
            container.addView(item.adView as View)
            (item.adView as View).findViewById<ImageView>(R.id.tv_block_ad).setTag(holder.adapterPosition.toString())
        } else if (item.itemType == ChannelItemType.TYPE_RECOMMEND) {
            val root = holder.getView<ConstraintLayout>(R.id.root)

            val ivCover = holder.getView<ImageView>(R.id.iv_cover)
            val tvRank = holder.getView<TextView>(R.id.tv_rank)
            val tvBookName = holder.getView<TextView>(R.id.tv_name)
            val tvLikeNum = holder.getView<TextView>(R.id.tv_like_num)
            // The cover loads with 6dp rounded corners.
            ImageLoader.load().loadRoundedImage(context, context.dp2px(6), item.pic, ivCover)
            root.setOnClickListener {
                ARouter.getInstance().build("/play/activity_play_video")
                    .withString("book_id", item.bookId)
                    .withTransition(
                        com.quatetix.lib.common.R.anim.slide_in_bottom, com.quatetix.lib.common.R.anim
                            .slide_out_bottom
                    )
                    .navigation(TopActivityProvider.getInstance().provideTopActivity())
            }
            tvBookName.text = item.bookName
            // home_rank_text is a format string that takes the rank number.
            val text = tvRank.context.getString(R.string.home_rank_text)
            if (isRank) {
                tvRank.visibility = View.VISIBLE
                // The rank counts the drama rows above this one, so ad rows do not shift it.
                when (data.take(holder.adapterPosition).count { it.itemType == ChannelItemType.TYPE_RECOMMEND }) {
                    // Example: with rows [drama, ad, drama], the third row has one drama above it,
                    // so it shows "2" with the second-place badge.
                    0 -> {
                        tvRank.setBackgroundResource(R.drawable.home_ic_rank_no1)
                        tvRank.text = String.format(text, 1)
                    }
                    1 -> {
                        tvRank.text = String.format(text, 2)
                        tvRank.setBackgroundResource(R.drawable.home_ic_rank_no2)
                    }
                    2 -> {
                        tvRank.text = String.format(text, 3)
                        tvRank.setBackgroundResource(R.drawable.home_ic_rank_no3)
                    }
                    else -> {
                        // The fourth drama onward gets no badge.
                        tvRank.visibility = View.GONE
                    }
                }
            } else {
                tvRank.visibility = View.GONE
            }

            item.hot.let {
                if (it.isEmpty()) {
                    // This returns from convert, not just the let, so tvLikeNum is cleared
                    // first for this bind.
                    tvLikeNum.text = ""
                    return
                }

                // The heat string is parsed as a float. "12345" becomes 12345f, which is over
                // 10000, so it shows "1.2345 w". "800" is not over 10000, so it shows "800", and
                // exactly 10000 also shows unscaled.
                it.toFloat().let { hot ->
                    if (hot > 10000) {
                        tvLikeNum.text =
                            "${(hot / 10000).toString()} w"
                    } else {
                        tvLikeNum.text = it.toInt().toString()
                    }
                }
            }
        }


    }
}
