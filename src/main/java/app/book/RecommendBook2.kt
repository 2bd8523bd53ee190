package app.book

/**
 * A drama in the end-of-drama recommendation grid (book/recommendDrama).
 */
data class RecommendBook2(
    val bookId: String,
    val bookName: String,
    val coverUrl: String
)
