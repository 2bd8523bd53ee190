/*
 * Holds one episode's playback details as a Room table row keyed by playId and as a Gson-parsed
 * record. The annotated fields below take their JSON keys from is-prefixed names. Room skips
 * vodConfig and product, so those two exist only on the in-memory object and come back null when a
 * row is read from the database.
 */
package com.draledor.aliyunlistplayer.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
class VideoDetailBean {

    @PrimaryKey
    var playId: String = ""
    var bookId: String = ""
    var bookName: String = ""
    var chapterId: String = ""
    var chapterName: String = ""
    var chapterOrder = 0
    var chapters = 0
    var content: String = ""


    var coverUrl: String = ""

    var introduce: String = ""

    var isAdvert: Boolean = false

    /**
     * Gson fills this from the JSON key isCompleted, while Room names the column after the Kotlin
     * field.
     */
    @SerializedName("isCompleted")
    var completed = 0

    @SerializedName("isOld")
    var old: String = ""

    @SerializedName("isPop")
    var pop: Boolean = false

    @SerializedName("isVip")
    var vip: Int = 0

    var needPay: Boolean = false

    var nextChapterId = ""

    var onceUnlockNum: Int = 0

    var prevChapterId = ""

    //单集价格
    var price = 0

    var seconds: Int = 0

    //是否追剧
    var hasFollow: Boolean = false

    //是否点赞
    var hasLike: Boolean = false

    var chapterCount: Int = 0

    @Ignore
    var vodConfig: VodConfig? = null

    @Ignore
    var product: ProductInfo? = null

    /**
     * Lists every field except chapterCount, so that value never shows up in this string.
     */
    override fun toString(): String {
        return "VideoDetailBean(playId='$playId', bookId='$bookId', bookName='$bookName'," +
                " chapterId='$chapterId', chapterName='$chapterName', chapterOrder=$chapterOrder," +
                " chapters=$chapters, content='$content', coverUrl='$coverUrl'," +
                " introduce='$introduce', isAdvert=$isAdvert, completed=$completed," +
                " old='$old', pop=$pop, vip=$vip," +
                " needPay=$needPay, nextChapterId='$nextChapterId', onceUnlockNum=$onceUnlockNum," +
                " prevChapterId='$prevChapterId', price=$price, seconds=$seconds," +
                " hasFollow=$hasFollow, hasLike=$hasLike, vodConfig=$vodConfig, product=$product)"
    }
}
