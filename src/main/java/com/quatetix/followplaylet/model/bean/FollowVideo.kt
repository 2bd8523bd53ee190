/*
 * Room entity for a followed series, one row per bookId primary key. IFollowServiceImpl builds it
 * from JSON and deletes it by bookId.
 */
package com.quatetix.followplaylet.model.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class FollowVideo (
    @PrimaryKey var bookId: String = "",
    val bookName: String,
    val chapterOrder: Int,
    val chapters: Int,
    val chapterCount: Int,
    var coverUrl: String? = "",
    val introduce: String,
    val isCompleted: Int,
    val myChapter: String,
    val status: String,
    val stop: Boolean,
    val userId: String
)
