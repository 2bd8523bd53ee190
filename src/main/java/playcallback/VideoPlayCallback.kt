package playcallback

import com.aliyun.player.bean.ErrorInfo
import videobean.PlayerVideoItem

/**
 * What the v2 list player (AbsListPlayerView) reports to its host.
 */
interface VideoPlayCallback {
    /** The user paused the playing episode. */
    fun onVideoPlayPause()

    /** The last page was reached. */
    fun onLoadMore()

    /** The first frame of the episode is shown. */
    fun onVideoStart(videoListBean: PlayerVideoItem)

    fun onVideoError(videoListBean: PlayerVideoItem, errorInfo: ErrorInfo)

    /** Another page became the current one. */
    fun onVideoChanged(videoListBean: PlayerVideoItem)

    fun onVideoComplete(position: Int)

    fun onVideoPrepared(videoListBean: PlayerVideoItem)

    /** Pull to refresh. */
    fun onRefresh()

    /** Playback position in milliseconds. */
    fun onPlayProgress(progress: Long)
}
