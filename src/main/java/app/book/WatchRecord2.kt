package app.book

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table keeps the record's original name, WatchRecord, which the DAO queries. bookId is
 * the primary key, so a book has one row at most. Every field has a default, so Kotlin also emits a no-argument constructor.
 */
@Entity(tableName = "WatchRecord")
data class WatchRecord2(
    @PrimaryKey
    var bookId: String = "",
    var playId: String = "",
    var bookName: String = "",
    var chapterId: String = "",
    var chapterName: String = "",
    var chapters: Int = 0,
    var chapterCount: Int = 0,
    var content: String = "",
    var coverUrl: String = "",
    var hasFollow: Boolean = false,
    var hasLike: Boolean = false,
    var introduce: String = "",
    var isCompleted: Int = 0,
    var isOld: String = "",
    var isPop: Boolean = false,
    var isVip: Int = 0,
    var nextChapterId: String = "",
    var prevChapterId: String = "",
    var price: Int = 0,
    var seconds: Int = 0,
    var watchTime: String = ""
) {
    // Printed under the record's original name.
    override fun toString(): String =
        "WatchRecord(bookId=$bookId, playId=$playId, bookName=$bookName, chapterId=$chapterId, " +
            "chapterName=$chapterName, chapters=$chapters, chapterCount=$chapterCount, content=$content, " +
            "coverUrl=$coverUrl, hasFollow=$hasFollow, hasLike=$hasLike, introduce=$introduce, " +
            "isCompleted=$isCompleted, isOld=$isOld, isPop=$isPop, isVip=$isVip, " +
            "nextChapterId=$nextChapterId, prevChapterId=$prevChapterId, price=$price, seconds=$seconds, " +
            "watchTime=$watchTime)"
}
