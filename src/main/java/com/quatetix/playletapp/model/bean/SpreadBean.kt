package com.quatetix.playletapp.model.bean

import com.google.gson.annotations.SerializedName

/**
 * 推广归因：启动时从服务端取得的推广 id，以及推广要直接打开的短剧和剧集（没有时 bookId 为空或 "0"）
 */
data class SpreadBean(
    @SerializedName("spread_id") val spreadId: String = "",
    @SerializedName("book_id") val bookId: String = "",
    @SerializedName("chapter_id") val chapterId: String = "",
)
