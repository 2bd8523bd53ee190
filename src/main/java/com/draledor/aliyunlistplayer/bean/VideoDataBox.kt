/*
 * Groups playId with its list and detail beans; each defaults to null.
 */
package com.draledor.aliyunlistplayer.bean

data class VideoDataBox(
        var playId: String? = null,
        var videoListBean: VideoListBean? = null,
        var videoDetailBean: VideoDetailBean? = null
)
