/*
 * Forwards playback events from the list player view to VideoPlayActivity and its view model.
 * Start and progress events post read records, watch records and durations. When the last episode
 * finishes, it navigates to the recommended drama. A charge request opens a charge dialog with the
 * unlock ads. A list request replaces any open episode selection dialog. It holds only the
 * activity and reads that activity's videoPlayManager, view model LiveData values and its public
 * dialog field, which the activity's videoSelectListener also uses.
 */
package com.quatetix.module.player.ui

import android.view.View
import com.aliyun.player.bean.ErrorInfo
import com.draledor.aliyunlistplayer.bean.VideoDataBox
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.quatetix.lib.common.R
import com.quatetix.module.player.dialog.ChargeDialogFragment
import com.quatetix.module.player.dialog.VideoSelectedDialog
import t4.TopActivityProvider
import listener.PlayerListener
import com.alibaba.android.arouter.launcher.ARouter

class PlayerCallback(private val activity: VideoPlayActivity) : PlayerListener{

    override fun onVideoCompleted(videoDetailBean: VideoDetailBean) {
        activity.videoPlayManager?.let {
            // The player has reached the last episode when the play index equals the last index of
            // videoDataBoxes: with 10 boxes, index 9 matches. Nothing happens while the manager is
            // null.
            if (activity.binding.listPlayerView.getPlayIndex() == it.videoDataBoxes.size - 1) {
                //最后一集播放完，跳转到推荐短剧
                val bean = activity.viewModel.nextRecommendDramaLiveData.value
                // Navigation happens only if the recommendation LiveData already holds a value.
                // Otherwise finishing the last episode does nothing. The current top activity is
                // used as the navigation context.
                bean?.let {
                    ARouter.getInstance().build("/play/activity_play_video").withString("book_id", bean.bookId).withTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom).navigation(TopActivityProvider.get().topActivity)
                }

            }
        }
    }

    override fun onVideoClick(view: View, videoDetailBean: VideoDetailBean) {}

    override fun onVideoLongClick(view: View, videoDetailBean: VideoDetailBean) {

    }

    override fun onChargeRequired(position: Int, videoDataBox: VideoDataBox) {
        // No dialog opens for a box without a detail bean. The ad list is copied to a mutable
        // list, or passed as null if unlock ads have not loaded.
        if (videoDataBox.videoDetailBean != null) {
            val adList = activity.viewModel.unLockAdLiveData.value
            val df = ChargeDialogFragment(videoDataBox.videoDetailBean!!, adList?.toMutableList())
            df.show(activity.supportFragmentManager, "charge")
        }
    }

    override fun onVideoStarted(bean: VideoDetailBean) {
        val videoDetailBean = bean
        //记录阅读历史
        activity.viewModel.postReadRecord(
            videoDetailBean.bookId,
            videoDetailBean.chapterId,
            videoDetailBean.chapterOrder.toString()
        )
        activity.viewModel.saveWatchRecord(videoDetailBean)
    }

    override fun onShowVideoList(position: Int, list: List<VideoDataBox>) {
        // Any earlier selection dialog is dismissed and dropped first, so the activity field only
        // ever refers to the dialog just shown.
        if (activity.dialog != null) {
            activity.dialog?.dialog?.let {
                if (it.isShowing) {
                    it.dismiss()
                }
            }
            activity.dialog = null
        }
        activity.dialog = VideoSelectedDialog(position, list)
        activity.dialog?.setOnVideoSelectListener(activity.videoSelectListener)
        activity.dialog?.show(activity.supportFragmentManager, "selectVideo")
    }

    override fun onVideoProgress(progress: Long, videoDetailBean: VideoDetailBean) {
        // Progress is divided by 1000 with integer truncation before posting, so 12345 is sent as
        // "12".
        activity.viewModel.postReadDuration(videoDetailBean.bookId, videoDetailBean.chapterId, videoDetailBean.chapterOrder.toString(), (progress / 1000).toString())
    }

    override fun onVideoError(videoDetailBean: VideoDetailBean, errorInfo: ErrorInfo) {
    }
}
