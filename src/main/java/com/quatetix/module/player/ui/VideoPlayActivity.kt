/*
 * Hosts the list player screen for one book. initView builds a VideoPlayManager, maps its playlist
 * callbacks onto the view model's state LiveData and attaches PlayerCallback. initData starts the
 * player and requests unlock ads and the next recommendation. The videoPlayManager, dialog and
 * videoSelectListener fields are public so PlayerCallback can read and replace them. Three bus
 * events reload the current chapter through one shared observer, and the lifecycle callbacks tell
 * the list player when it is in the background.
 */
package com.quatetix.module.player.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.draledor.aliyunlistplayer.bean.VideoDataBox
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.lib.common.base.extension.dpToPx
import com.quatetix.lib.common.base.extension.statusBarHeight
import com.quatetix.module.player.R
import com.quatetix.module.player.databinding.PlayActivityVideoPlayBinding
import com.quatetix.module.player.dialog.VideoSelectedDialog
import com.quatetix.module.player.viewmodel.VideoPlayViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import bus.LiveDataBus
import t4.LogUtil as Logger
import v4.ErrorState
import v4.LoadedState
import v4.LoadingState
import v5.VideoSelectListener
import w5.PlayStateListener
import w5.VideoPlayManager

@AndroidEntryPoint
@Route(path = "/play/activity_play_video2")
class VideoPlayActivity : Hilt_VideoPlayActivity<PlayActivityVideoPlayBinding, VideoPlayViewModel>() {

    override fun getLayoutId() = R.layout.play_activity_video_play

    /**
     * This stays null until initView creates it. Every use goes through a safe call, so earlier
     * calls silently do nothing.
     */
    var videoPlayManager: VideoPlayManager? = null

    /** 剧id */
    @Autowired(name = "book_id")
    lateinit var bookId: String

    /** 集id */
    @Autowired(name = "chapter_id")
    lateinit var chapterId: String

    /**
     * PlayerCallback.onShowVideoList replaces this dialog. videoSelectListener dismisses it and
     * sets it to null after a pick.
     */
    var dialog: VideoSelectedDialog? = null

    /**
     * These bus LiveData instances are kept as fields so onDestroy can remove the observer from
     * the same instances it was added to.
     */
    var chargeSuccessLiveData: LiveData<String>? = null

    var refreshUnLockChapterLiveData: LiveData<String>? = null

    var normalLoginLiveData: LiveData<String>? = null

    override fun enableSimpleTitle(): Boolean{
        return false
    }

    override fun initData() {
        super.initData()
        viewModel.getUnlockAd()
        // chapterId may have been filled from the saved watch record in initView's coroutine
        // rather than from the route argument.
        videoPlayManager?.initPlayer(binding.listPlayerView, lifecycleScope, bookId, chapterId)
        viewModel.getNextRecommend(bookId)
    }

    override fun initListener() {
        super.initListener()
        // observeForever is not bound to this activity's lifecycle, so each of these observers
        // must be removed in onDestroy. All three bus events share reloadCurrentVideoObserver, so
        // any one of them reloads the current chapter.
        chargeSuccessLiveData = LiveDataBus.get<String>("charge_success")
        chargeSuccessLiveData?.observeForever(reloadCurrentVideoObserver)
        refreshUnLockChapterLiveData = LiveDataBus.get<String>("refresh_unlock_chapter_count")
        refreshUnLockChapterLiveData?.observeForever(reloadCurrentVideoObserver)
        normalLoginLiveData = LiveDataBus.get<String>("normal_login_success")
        normalLoginLiveData?.observeForever(reloadCurrentVideoObserver)
    }

    override fun initView() {
        super.initView()
        val lp = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        // The back button sits 16dp below the status bar. The top margin is the pixel value of
        // 16dp plus the status bar height.
        lp.topMargin = dpToPx(16) + statusBarHeight
        videoPlayManager = VideoPlayManager(viewModel.videoPlayModel)
        // Loading is set before the listener is attached, so onPlaylistLoaded or onPlaylistError moves
        // the state from Loading to Success or Error.
        viewModel.mStateLiveData.value = LoadingState
        videoPlayManager?.listener = object : PlayStateListener {
            override fun onPlaylistError(t: Throwable) {
                viewModel.mStateLiveData.value = ErrorState(t)
            }

            override fun onPlaylistLoaded() {
                viewModel.mStateLiveData.value = LoadedState
            }
        }
        binding.ivBack.setOnClickListener {
            finish()
        }
        lifecycleScope.launch {
            // If no chapter_id came with the route, chapterId starts as an empty string. It is
            // then replaced by this book's saved watch record chapter, and stays empty when no
            // record exists.
            if (!this@VideoPlayActivity::chapterId.isInitialized) {
                chapterId = ""
                val watchRecord = viewModel.videoPlayModel.findWatchRecord(BaseApplication.context, bookId)
                if (watchRecord != null) {
                    chapterId = watchRecord.chapterId
                }
            }
            // PlayerCallback is attached only after the chapter lookup above has finished.
            binding.listPlayerView.addPlayCallback(PlayerCallback(this@VideoPlayActivity))
        }
    }

    var videoSelectListener: VideoSelectListener = object : VideoSelectListener {
        override fun onVideoSelected(videoDataBox: VideoDataBox) {
            // A pick only takes effect while the dialog is actually showing. In that case the
            // dialog is dismissed, the field cleared and the chosen box played. A pick with a null
            // or hidden dialog is ignored.
            val dialogShowing = if (dialog == null) {
                false
            } else {
                dialog?.dialog?.isShowing == true
            }
            if (dialogShowing) {
                dialog?.dismiss()
                dialog = null
                videoPlayManager?.playVideo(videoDataBox)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        dialog = null
        binding.listPlayerView.release()
        chargeSuccessLiveData?.removeObserver(reloadCurrentVideoObserver)
        refreshUnLockChapterLiveData?.removeObserver(reloadCurrentVideoObserver)
        normalLoginLiveData?.removeObserver(reloadCurrentVideoObserver)
    }

    override fun onPause() {
        super.onPause()
        // Both onPause and onStop mark the player as in the background. Only onResume clears the
        // flag.
        binding.listPlayerView.setOnBackground(true)
    }

    override fun onResume() {
        super.onResume()
        Logger.d("startPlay", "startPlay  setOnBackground: onResume")
        binding.listPlayerView.setOnBackground(false)
    }

    override fun onStop() {
        super.onStop()
        binding.listPlayerView.setOnBackground(true)
    }

    fun reloadCurrentChapter() {
        // Every item's videoDetailBean is set to null before the entry at the current play index
        // is passed to selectAndPlay. The list is indexed directly, so playIndex must lie inside
        // its size.
        val list = binding.listPlayerView.getCorrelationTable()
        for (item in list) {
            if (item.videoDetailBean != null) {
                item.videoDetailBean = null
            }
        }
        val playIndex = binding.listPlayerView.getPlayIndex()
        videoPlayManager?.selectAndPlay(list[playIndex])
    }

    /**
     * The same instance is registered on all three bus LiveData objects, and the emitted string is
     * ignored. Because it is one object, each removeObserver call in onDestroy detaches it from
     * its own source.
     */
    var reloadCurrentVideoObserver = Observer<String> {
        reloadCurrentChapter()
    }
}
