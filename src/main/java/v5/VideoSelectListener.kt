package v5

import com.draledor.aliyunlistplayer.bean.VideoDataBox

/**
 * An episode picked in the v1 episode picker.
 */
interface VideoSelectListener {
    fun onVideoSelected(videoDataBox: VideoDataBox)
}
