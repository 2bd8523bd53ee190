package com.quatetix.module.home.model.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName

class ChannelData : MultiItemEntity {

    @SerializedName("book_id")
    var bookId = ""

    @SerializedName("book_name")
    var bookName = ""

    @SerializedName("end_time")
    var endTime = 0

    @SerializedName("start_time")
    var startTime = 0

    @SerializedName("play_link")
    var playLink = ""

    var hot = ""
    var introduce = ""
    var pic = ""
    var chapters = 0
    /**
     * Drives itemType, so the adapter picks the card layout unless a row is marked TYPE_AD.
     */
    var type = ChannelItemType.TYPE_RECOMMEND
    /**
     * Set only on ad rows, where the adapter casts it to View.
     */
    var adView :Any? = null
    override val itemType: Int
        get() = type
}
