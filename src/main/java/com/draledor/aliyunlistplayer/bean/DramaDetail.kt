/*
 * Drama details; hasFollow alone is mutable, so follow state can change in place.
 */
package com.draledor.aliyunlistplayer.bean

data class DramaDetail(
    val bookId: Int,
    val bookName: String,
    val chapters: Int,
    val chapterCount: Int,
    val coverUrl: String,
    var hasFollow: Boolean,
    val introduce: String,
    val isCompleted: Int
)
