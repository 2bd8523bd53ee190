/*
 * Holds one watch-history item from FollowService.getWatchRecord: the book, its chapter counts and
 * positions, the cover, follow state and time.
 */
package com.quatetix.followplaylet.model.bean

data class WatchRecord(
    val bookId: String,
    val bookName: String,
    val chapter: Int,
    val chapterOrder: Int,
    val chapters: Int,
    val chapterCount: Int,
    val coverUrl: String?,
    val hasFollow: Boolean,
    val introduce: String,
    val isCompleted: Int,
    val myChapter: String,
    val seconds: Int,
    val status: String,
    val time: String
)
