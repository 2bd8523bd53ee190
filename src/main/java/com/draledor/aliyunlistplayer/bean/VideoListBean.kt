/*
 * Carries the per-episode fields a list entry needs, a subset of the detail record.
 */
package com.draledor.aliyunlistplayer.bean

data class VideoListBean(
    var playId: String,
    var bookId: String,

    var coverUrl: String,
    val chapterId: String,
    val chapterName: String,
    val chapterOrder: Int,
    val isVip: Int,
    var needPay: Boolean,
    val seconds: Int
)
