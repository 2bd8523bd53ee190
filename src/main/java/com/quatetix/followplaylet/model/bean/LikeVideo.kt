/*
 * Plain data class for a chapter-level record that pairs chapter id, name and order with series
 * fields. Unlike FollowVideo, it carries no Room annotations.
 */
package com.quatetix.followplaylet.model.bean

data class LikeVideo (
    val bookId: String,
    val bookName: String,
    val chapterId: String,
    val chapterName: String,
    val chapterOrder: Int,
    val chapters: Int,
    val chapterCount: Int,
    val coverUrl: String?,
    val introduce: String,
    val isCompleted: Int,
    val isVip: Int,
    val seconds: Int,
    val status: String,
    val type: Int
)
