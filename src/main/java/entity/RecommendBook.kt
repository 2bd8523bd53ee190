package entity

/**
 * 追书 推荐 实体类
 */
data class RecommendBook(
    val bookId: String,
    val bookName: String,
    val chapters: String,//当前最后一章 XX 章 这一章
    val chapterCount: String,//总章节数 XX
    val hot: Int,
    val introduce: String,//介绍
    val pic: String,//封面图片
)
