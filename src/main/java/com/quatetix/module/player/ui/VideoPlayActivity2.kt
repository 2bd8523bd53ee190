/*
 * Plays one drama's episodes in a vertical list player and keeps each list item in step with
 * per-episode details from VideoPlayViewModel. initData requests the drama detail, and its
 * observer binds the header and then requests the episode list. The list observer builds
 * placeholder items, fills episodeMap, and jumps to the requested chapter or to the last watch
 * record. When the visible video changes, the player callback requests that chapter's detail. The
 * detail observer caches it and either opens the charge dialog or replaces the item with playable
 * content; login and charge events reload the current video.
 */
package com.quatetix.module.player.ui

import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import bus.LiveDataBus
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.aliyun.player.bean.ErrorInfo
import com.draledor.aliyunlistplayer.bean.DramaDetail
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.module.player.R
import com.quatetix.module.player.databinding.PlayActivityVideoPlay2Binding
import com.quatetix.module.player.dialog.ChargeDialogFragment
import com.quatetix.module.player.dialog.VideoSelectedDialogV2
import com.quatetix.module.player.fragment.VideoListFragmentV2
import com.quatetix.module.player.viewmodel.VideoPlayViewModel
import dagger.hilt.android.AndroidEntryPoint
import playcallback.VideoPlayCallback
import toast.ToastUtil
import videobean.PlayerVideoItem

/**
 * The router opens this activity by this path; the book_id and chapter_id extras are injected into
 * the fields below.
 */
@Route(path = "/play/activity_play_video")
@AndroidEntryPoint
class VideoPlayActivity2 :
    Hilt_VideoPlayActivity2<PlayActivityVideoPlay2Binding, VideoPlayViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.play_activity_video_play_2
    }


    val TAG = "VideoPlayActivity2"

    /**
     * Converted with toInt() when player items are built, so it must hold a decimal integer.
     */
    @JvmField
    @Autowired(name = "book_id")
    var bookId: String = ""
    /**
     * "0" means no target chapter; the list observer then falls back to the saved watch record.
     */
    @JvmField
    @Autowired(name = "chapter_id")
    var chapterId: String = "0"
    var dramaDetail: DramaDetail? = null
    /**
     * Indexed by the player's currentPosition in onVideoStart, so its order has to match the order
     * of items given to setData.
     */
    var episodeItemBeans = arrayListOf<VideoListBean>()
    /**
     * Keyed by chapterId; the detail observer reads chapterOrder from it, so it must be filled by
     * the list observer before any detail is applied.
     */
    var episodeMap: HashMap<String, VideoListBean> = HashMap()
    var episodeCount: String = "0"

    /**
     * 缓存每个剧集的视频，以剧集作为key
     */
    var cacheVideoDetail: HashMap<String, VideoDetailBean> = HashMap()

    private var currentEpisodeIndex = -1

    override fun enableSimpleTitle(): Boolean {
        return false
    }

    /**
     * The channel instances are kept so that onDestroy can remove the observer from the same
     * LiveData it was added to.
     */
    var normalLoginLiveData: LiveData<String>? = null
    var chargeSuccessLiveData: LiveData<String>? = null
    /**
     * Shared by the login and charge channels; it hands the current video's vid and bean back to
     * the player, and does nothing if no video is current.
     */
    var reloadCurrentVideoObserver = Observer<String> {
        val currentVideo =
            binding.listPlayerView.currentVideoBean
        currentVideo?.let {
            binding.listPlayerView.refreshVideo(currentVideo.vid, currentVideo)
        }
    }

    /**
     * Only the drama detail and the recommendation are requested here; the episode list is
     * requested from the detail observer, because building list items dereferences dramaDetail.
     */
    override fun initData() {
        super.initData()
        viewModel.getNextRecommend(bookId)
        viewModel.getDramaDetail(bookId)
    }

    override fun initListener() {
        super.initListener()
        normalLoginLiveData = LiveDataBus.channel<String>("normal_login_success")
        // observeForever is not tied to the activity lifecycle, so both registrations must be
        // undone in onDestroy.
        normalLoginLiveData?.observeForever(reloadCurrentVideoObserver)
        chargeSuccessLiveData = LiveDataBus.channel<String>("charge_success")
        chargeSuccessLiveData?.observeForever(reloadCurrentVideoObserver)
        binding.listPlayerView.setOnSelectVideoClickListener {
            val currentPosition = binding.listPlayerView.currentPosition
            // dramaDetail!! requires the detail to have arrived before the select button is
            // tapped.
            val videoSelectedDialog = VideoSelectedDialogV2(dramaDetail!!, currentPosition,episodeItemBeans)
            videoSelectedDialog.setOnVideoSelectListener(
                object : VideoListFragmentV2.VideoSelectListener {
                    override fun onVideoSelected(episodeItemBean: VideoListBean) {
                        // The tapped episode's chapter order is compared with the playing page.
                        // If they differ, the list scrolls to the chapter order position. If they
                        // match, no scroll happens, so the detail is requested here directly.
                        currentEpisodeIndex = episodeItemBeans.indexOf(episodeItemBean)
                        // chapterOrder is compared with a list position: playing position 2 and
                        // tapping chapterOrder 2 takes the else branch, while tapping chapterOrder
                        // 5 scrolls.
                        if (currentPosition != episodeItemBean.chapterOrder) {
                            binding.listPlayerView.scrollToPosition(
                                episodeItemBean.chapterOrder
                            )
                            currentEpisodeIndex = episodeItemBean.chapterOrder
                        } else {
                            viewModel.getVideoDetail(
                                bookId,
                                episodeItemBean.chapterId
                            )
                        }
                        videoSelectedDialog.dismiss()
                    }
                }
            )
            videoSelectedDialog.show(supportFragmentManager, "selectVideo")
        }

        binding.listPlayerView.setOnFavouriteListener {

            val currentVideoBean =
                binding.listPlayerView.currentVideoBean

            currentVideoBean?.let {
                // A null favourite counts as not liked; "2" is sent to undo a like and "1" to add
                // one, and the UI flips at once without waiting for the request.
                val hasLike = currentVideoBean.favourite ?: false
                viewModel.likeVideo(bookId, currentVideoBean.vid.toString(), if (hasLike) "2" else "1")
                binding.listPlayerView.updateFavourite(
                    currentVideoBean.favouriteCount ?: 0,
                    !hasLike
                )

            }


        }
        binding.listPlayerView.setOnFollowListener {
            dramaDetail?.let {
                // The local hasFollow is flipped after the request, so the next tap sends the
                // opposite code.
                val hasFollow = dramaDetail!!.hasFollow
                viewModel.followVideo(bookId, if (hasFollow) "2" else "1")
                binding.listPlayerView.setFollowSelected(!hasFollow)
                dramaDetail?.hasFollow = !hasFollow
            }
        }

        // Each emitted detail starts a new list request; the list observer appends whatever
        // arrives.
        viewModel.dramaDetailLiveData.observe(this) { detail ->
            this.dramaDetail = detail
            binding.listPlayerView.bindDramaDetail(dramaDetail!!)
            viewModel.getVideoList(bookId)
        }

        // 获取单个视频的信息
        viewModel.videoDetailBeanLiveData.observe(this) { bean ->
            bean ?: return@observe

            // Cached before branching; onVideoStart looks it up by vid.toString(), and vid is
            // built from chapterId.toInt(), so both keys match for ids such as "12".
            cacheVideoDetail[bean.chapterId] = bean
            // For a locked chapter, the item is not refreshed; a later charge_success event
            // reloads it through reloadCurrentVideoObserver.
            if (bean.needPay) {
                val adList = viewModel.unLockAdLiveData.value
                ChargeDialogFragment(bean, adList?.toMutableList()).show(supportFragmentManager, "charge")
            } else {
                //如果不需要解锁
                val find = episodeItemBeans.find { it.chapterId == bean.chapterId }
                // Marks the matching list entry unlocked, so later views of the list reflect it.
                find?.needPay = false
                val videolistBean = episodeMap[bean.chapterId]

                // Replaces the placeholder item with one that carries the chapter content, taking
                // chapterOrder from episodeMap and the intro from dramaDetail.
                binding.listPlayerView.refreshVideo(bean.chapterId.toInt(),
                        PlayerVideoItem(
                            bookId.toInt(),
                            bean.bookName,
                            dramaDetail!!.introduce,
                            bean.coverUrl,
                            bean.chapterId.toInt(),
                            videolistBean!!.chapterOrder,
                            bean.chapterName,
                            bean.content,
                        "", 0, 0, bean.hasLike
                )
                    )

            }

        }

        // 获取剧集列表
        viewModel.videoListBeanLiveData.observe(this) {
            // The list is appended, not replaced, and episodeCount is stored as a string of the
            // total.
            episodeItemBeans.addAll(it.orEmpty())
            episodeCount = episodeItemBeans.size.toString()

            // The content field is left empty here; playable content only arrives with each
            // chapter's detail.
            val playerVideoItems = episodeItemBeans.map { bean ->
                episodeMap[bean.chapterId] = bean
                PlayerVideoItem(
                    bookId.toInt(),
                    dramaDetail!!.bookName,
                    dramaDetail!!.introduce,
                    dramaDetail!!.coverUrl,
                    bean.chapterId.toInt(),
                    bean.chapterOrder,
                    bean.chapterName,
                    "",
                    "", 0, 0, false
                )
            }
            binding.listPlayerView.setData(playerVideoItems as MutableList<PlayerVideoItem>)

            binding.listPlayerView.binding(null)

            // The jump is posted after 500 ms, and the isFinishing/isDestroyed check keeps it from
            // touching a closed activity.
            if (chapterId.toInt() != 0) {
                binding.listPlayerView.postDelayed({
                    //播放跳转指定剧集
                    if (isFinishing || isDestroyed) return@postDelayed
                    binding.listPlayerView.scrollToVideo(chapterId.toInt())
                }, 500)
            } else {
                //获取播放记录
                val lastWatchRecord = viewModel.videoPlayModel.findWatchRecord(BaseApplication.getInstance(), bookId)
                if (lastWatchRecord != null) {
                    //播放上一次观看的epno
                    chapterId = lastWatchRecord.chapterId
                    binding.listPlayerView.postDelayed({
                        if (isFinishing || isDestroyed) return@postDelayed
                        binding.listPlayerView.scrollToVideo(chapterId.toInt())
                    }, 500)
                }
            }
            // initView turns target jumping on, and it is turned off again here once the first
            // list has been set.
            binding.listPlayerView.setJumpToTargetVideo(false)
        }
        binding.listPlayerView.setOnVideoPlayCallbackListener(object :
            VideoPlayCallback {
            override fun onVideoPlayPause() {
            }

            override fun onLoadMore() {
            }

            // The read record takes its chapterOrder from episodeItemBeans at the current
            // position; the watch record is saved only if the chapter's detail is already cached.
            override fun onVideoStart(videoListBean: PlayerVideoItem) {
                val currentPosition =
                    binding.listPlayerView.currentPosition
                val episodeItemBean = episodeItemBeans[currentPosition]

                viewModel.postReadRecord(
                    videoListBean.bid.toString(),
                    videoListBean.vid.toString(),
                    episodeItemBean.chapterOrder.toString()
                )
                //准备写入播放记录
                cacheVideoDetail[videoListBean.vid.toString()]?.let {
                    viewModel.saveWatchRecord(
                        it
                    )
                }
            }

            override fun onVideoError(videoListBean: PlayerVideoItem, errorInfo: ErrorInfo) {

            }

            // Starts the flow that ends in the detail observer, which refreshes this item or shows
            // the charge dialog.
            override fun onVideoChanged(videoListBean: PlayerVideoItem) {
                //获取新的视频信息
                viewModel.getVideoDetail(bookId, videoListBean.vid.toString())
            }


            override fun onVideoComplete(position: Int) {
                val currentPosition = binding.listPlayerView.currentPosition
                // With 5 episodes, this is true at position 4; the toast appears only if a next
                // recommendation has loaded.
                if (episodeItemBeans.size - 1 == currentPosition) {
                    val nextRecommend = viewModel.nextRecommendDramaLiveData.value
                    if (null != nextRecommend) {
                        ToastUtil.makeText(this@VideoPlayActivity2, "当前剧集播放结束", Toast.LENGTH_SHORT).show()
                    }
                }


            }

            override fun onVideoPrepared(videoListBean: PlayerVideoItem) {
            }

            override fun onRefresh() {
            }

            override fun onPlayProgress(progress: Long) {
            }
        })
    }

    override fun initView() {
        super.initView()
        // Reserves the status-bar height with statusView for the immersive layout.
        immersionBar.statusBarView(binding.statusView).init()
        binding.listPlayerView.setRefreshEnable(false)
        binding.listPlayerView.setJumpToTargetVideo(true)
        binding.btnBack.setOnClickListener {
            finish()
        }

    }

    override fun onDestroy() {
        super.onDestroy()

        // Pairs with the observeForever calls in initListener.
        normalLoginLiveData?.removeObserver(reloadCurrentVideoObserver)
        chargeSuccessLiveData?.removeObserver(reloadCurrentVideoObserver)

    }

    override fun onResume() {
        super.onResume()
        // onResume and onPause tell the list player whether the activity is in the background.
        binding.listPlayerView.setOnBackground(false)

    }

    override fun onPause() {
        super.onPause()
        binding.listPlayerView.setOnBackground(true)
    }

}
