package videobean

/**
 * One page of the v2 list player: the drama (bid), the episode (vid) and what the page shows and
 * plays. An empty playUrl means the episode's content is not loaded (or was cleared), so nothing
 * plays on that page.
 */
data class PlayerVideoItem(
    val bid: Int,
    val title: String,
    val desc: String,
    val coverUrl: String,
    val vid: Int,
    val chapterOrder: Int,
    val chapterName: String,
    var playUrl: String,
    val extra: String,
    var favouriteCount: Int?,
    val duration: Int,
    var favourite: Boolean?
)
