package listener

import android.view.View
import com.aliyun.player.bean.ErrorInfo
import com.draledor.aliyunlistplayer.bean.VideoDataBox
import com.draledor.aliyunlistplayer.bean.VideoDetailBean

/**
 * What AliyunListPlayerView tells its listeners. Each method has an empty default, so a listener
 * overrides only what it handles.
 */
interface PlayerListener {
    /** The source is prepared and playback starts. */
    fun onVideoStarted(bean: VideoDetailBean) {}

    fun onVideoPrepared(videoDetailBean: VideoDetailBean) {}

    fun onVideoError(videoDetailBean: VideoDetailBean, errorInfo: ErrorInfo) {}

    /** The episode list button was tapped, with the playing index. */
    fun onShowVideoList(position: Int, list: List<VideoDataBox>) {}

    fun onLikeClick(view: View, videoDetailBean: VideoDetailBean) {}

    fun onFollowClick(view: View, videoDetailBean: VideoDetailBean) {}

    /** Milliseconds watched so far, reported on each page change. */
    fun onVideoProgress(progress: Long, videoDetailBean: VideoDetailBean) {}

    /** The episode at position is locked. */
    fun onChargeRequired(position: Int, videoDataBox: VideoDataBox) {}

    /** Playback of the episode ended. */
    fun onVideoCompleted(videoDetailBean: VideoDetailBean) {}

    /** A page with a loaded detail became the playing one. */
    fun onVideoSelected(videoDetailBean: VideoDetailBean) {}

    fun onItemClick(index: Int, videoDataBox: VideoDataBox) {}

    fun onVideoListLoaded(index: Int, dataBoxes: MutableList<VideoDataBox>) {}

    fun onVideoClick(view: View, videoDetailBean: VideoDetailBean) {}

    fun onVideoLongClick(view: View, videoDetailBean: VideoDetailBean) {}
}
