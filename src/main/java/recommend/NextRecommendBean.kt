package recommend

/**
 * The drama recommended after the last episode of the current one (index/nextRecommend).
 */
data class NextRecommendBean(
    val bookId: String,
    val bookName: String,
    val coverUrl: String
)
