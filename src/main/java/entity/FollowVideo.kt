package entity

/**
 * 追书 实体类
 */
data class FollowVideo(
    val bookId: String,
    val bookName: String,
    val chapterOrder: Int,//当前最后一章 XX 章 这一章
    val chapters: Int,
    val chapterCount: Int,//总章节数 XX
    val coverUrl: String,//封面图片
    val introduce: String,
    val isCompleted: Int,//0未完结 1已完结
    val myChapter: String,
    val status: String,
    val stop: Boolean,
    val userId: String,
)
