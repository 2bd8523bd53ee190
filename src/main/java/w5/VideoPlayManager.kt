/*
 * Drives a paged list of video chapters for one book on an AliyunListPlayerView, fetching full
 * chapter details only for a small window of entries around the current one. initPlayer must run
 * first, because it sets bookId, the coroutine scope and the view that every other method uses.
 * Player callbacks for selection, item clicks and errors all go through fetchAndShowVideo, which
 * fills in missing details inside the window and adds them to the view. playIds, videoDataBoxes
 * and the list beans are kept position-aligned, so index i names the same chapter in each. Follow
 * and like toggles call the repository first and then copy the new state onto the cached details.
 */
package w5

import android.util.Log
import android.view.View
import android.widget.Toast
import com.aliyun.player.bean.ErrorCode
import com.aliyun.player.bean.ErrorInfo
import com.draledor.aliyunlistplayer.bean.VideoDataBox
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.draledor.aliyunlistplayer.bean.VodConfig
import com.draledor.aliyunlistplayer.view.AliyunListPlayerView
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.lib.common.base.extension.appContext
import com.quatetix.module.provider.contract.IFollowService
import com.quatetix.module.provider.contract.IUserinfoService
import config.AdSwitchConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import toast.ToastUtil
import bus.LiveDataBus as AppEvents
import tracker.ReadRecordTracker
import t4.JsonParser
import t4.LogUtil
import listener.PlayerListener
import com.alibaba.android.arouter.launcher.ARouter
import app.video.inject.VideoRepository
import entity.FollowVideo

/**
 * Holds mutable state shared by every coroutine launched in scope; all network work goes through
 * model.
 */
class VideoPlayManager(val model: VideoRepository) {
    private val tag: String = "VideoPlayManager"
    var scope: CoroutineScope? = null
    var listPlayerView: AliyunListPlayerView? = null
    /**
     * Page passed to getVideoList; nothing in this class changes it from 1.
     */
    var pageIndex: Int = 1
    lateinit var bookId: String
    /**
     * startIndex and endIndex are inclusive window bounds set only by updateIndexWindow; endIndex
     * below startIndex means an empty window.
     */
    var startIndex = 0
    var endIndex = 0
    var windowSize = 3
    /**
     * Copied into each detail as it is fetched, so toggling follow here also decides the state of
     * details fetched later.
     */
    var hasFollow = false
    var listener: PlayStateListener? = null
    var vodConfigs = HashMap<String, VodConfig>()
    var videoListBeans: ArrayList<VideoListBean> = arrayListOf()
    /**
     * Keyed by playId, the bookId and chapterId joined with no separator.
     */
    var videoDetailCache: HashMap<String, VideoDetailBean> = HashMap<String, VideoDetailBean>()
    var videoDataBoxes: ArrayList<VideoDataBox> = arrayListOf()
    /**
     * Same order as videoDataBoxes, so indexOf(playId) gives a box index, or -1 when the id is
     * absent.
     */
    var playIds: ArrayList<String> = arrayListOf()
    /**
     * Number of 403 retries left; onVideoSelected resets it to 2 for each newly selected video.
     */
    var retryCount = 2
    var chapterData =
        "{\"code\":0,\"msg\":\"\",\"data\":{\"bookId\":53,\"isCompleted\":0,\"chapters\":100,\"bookName\":\"一等龙婿\",\"coverUrl\":\"https:\\/\\/cdn.example\\/i\\/pubwmrsn\\/af\\/ku\\/o0llb.jpg\",\"introduce\":\"花钱速度太慢了，家族给了你十个亿，怎么一个月了还没花完？\",\"chapterId\":5133,\"prevChapterId\":5132,\"nextChapterId\":5134,\"seconds\":71,\"isVip\":0,\"chapterName\":\"第3集\",\"chapterOrder\":2,\"content\":\"50561d2d489a4531827070eedf6943fc\",\"isOld\":2,\"isPop\":true,\"isAdvert\":true,\"onceUnlockNum\":3,\"price\":\"25.00\",\"needPay\":false}}"
    var stsCredentials =
        "{\"accessKeyId\":\"YOUR_ACCESS_KEY_ID\",\"accessKeySecret\":\"YOUR_ACCESS_KEY_SECRET\",\"securityToken\":\"YOUR_SECURITY_TOKEN\",\"expiration\":\"2022-12-29 10:24:52\"}"

    /**
     * Registered on the view in initPlayer; the callbacks with empty bodies deliberately ignore
     * their events.
     */
    var videoItemListener = (object : PlayerListener {
        override fun onVideoPrepared(videoDetailBean: VideoDetailBean) {

        }

        // The view's selected state is the current follow state: selected sends "2" to unfollow,
        // otherwise "1" to follow, and the view and details are changed only after the request
        // returns.
        override fun onFollowClick(view: View, videoDetailBean: VideoDetailBean) {
            scope?.launch {
                runCatching {
                    if (view.isSelected) {
                        model.followVideo(bookId, "2")
                        view.isSelected = false
                        videoDetailBean?.hasFollow = false
                        // Every box with a detail gets the same follow flag, because follow
                        // applies to the whole book rather than one chapter.
                        videoDataBoxes.forEach {
                            if (it.videoDetailBean == null) {

                            } else {
                                it.videoDetailBean?.hasFollow = false
                            }
                        }
                        hasFollow = false
                        val goToMain =
                            ARouter.getInstance().build("/follow/service_follow").navigation() as IFollowService
                        goToMain.deleteFollow(
                            videoDetailBean?.bookId
                        )
                    } else {
                        model.followVideo(
                            bookId,
                            "1"
                        )
                        view.isSelected = true
                        videoDetailBean?.hasFollow = true
                        ReadRecordTracker.onFollowed(BaseApplication.getContext())
                        videoDataBoxes.forEach {
                            if (it.videoDetailBean == null) {

                            } else {
                                it.videoDetailBean?.hasFollow = true
                            }
                        }
                        hasFollow = true
                        // The follow record is serialized to JSON before it is handed to the
                        // follow service.
                        val s = JsonParser.toJson(
                            buildPlayInfo(videoDetailBean),
                            FollowVideo::class.java
                        )
                        val goToMain =
                            ARouter.getInstance().build("/follow/service_follow").navigation() as IFollowService
                        goToMain.saveFollow(s)
                    }
                }.onSuccess {
                    // Posted only when the whole block succeeded; any failure is dropped silently
                    // and no event is sent.
                    AppEvents.get("follow_video_status_change").post("")

                }
            }
        }

        override fun onVideoProgress(progress: Long, videoDetailBean: VideoDetailBean) {

        }

        override fun onItemClick(index: Int, videoDataBox: VideoDataBox) {
            scope?.launch {
                fetchAndShowVideo(videoDataBox.videoListBean!!.playId!!)
            }
        }

        // Each newly selected video gets a fresh budget of two 403 retries.
        override fun onVideoSelected(videoDetailBean: VideoDetailBean) {
            retryCount = 2
            scope?.launch {
                fetchAndShowVideo(videoDetailBean.playId)
            }
        }

        override fun onVideoError(videoDetailBean: VideoDetailBean, errorInfo: ErrorInfo) {
           scope?.launch {
            // On a 403 the cached detail is dropped and refetched, then playback restarts at that index
            if ((errorInfo.getCode() == ErrorCode.ERROR_NETWORK_HTTP_403) && retryCount > 0) {
                retryCount--;
                // Relies on the playId being in playIds; an index of -1 here would make the list
                // lookup throw.
                val indexOf = playIds.indexOf(videoDetailBean.playId)
                val videoDataBox = videoDataBoxes[indexOf]
                // Clearing the detail forces fetchAndShowVideo to request it again, since that
                // method skips boxes that already hold a detail.
                videoDataBox.videoDetailBean = null
                fetchAndShowVideo(videoDetailBean.playId)
                listPlayerView?.useTestUrl = false
                listPlayerView?.playVideoAt(indexOf)
            } else {
                fetchAndShowVideo(videoDetailBean.playId)
            }
       }


        }

        override fun onVideoListLoaded(index: Int,dataBoxes: MutableList<VideoDataBox>) {

        }

        // The selected state is read once, before the request, and the view flips only when
        // likeVideo succeeds; on failure a toast shows the message and the view keeps its state.
        override fun onLikeClick(view: View, videoDetailBean: VideoDetailBean) {
            scope?.launch {
                val selected = view.isSelected
                kotlin.runCatching {
                    val chapterId = videoDetailBean.chapterId
                    if (selected) {
                        model.likeVideo(
                            bookId,
                            chapterId,
                            "2"
                        )
                        videoDetailBean.hasLike = false
                        view.isSelected = false
                    } else {
                        model.likeVideo(
                            bookId,
                            chapterId,
                            "1"
                        )
                        view.isSelected = true
                        videoDetailBean.hasLike = true
                    }

                }.onFailure {
                    ToastUtil.makeText(
                        appContext(),
                        "onFailure ${it.message}",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    })
    /**
     * Sets the shared fields and then, inside the launched coroutine, loads the list, fills the
     * window around chapterId and calls setData; any throw goes to listener.onPlaylistError.
     */
    fun initPlayer(
        listPlayerView: AliyunListPlayerView,
        scope: CoroutineScope,
        bookId: String,
        chapterId: String
    ) {
        this.bookId = bookId
        this.scope = scope
        this.listPlayerView = listPlayerView

        scope.launch {
            try {
                with(listPlayerView) {
                    addPlayCallback(videoItemListener)
                    // Read before any detail is fetched, so fetchVideoDetail copies the correct
                    // follow state into each one.
                    hasFollow = model.getDramaDetail(bookId).data.hasFollow

                    videoListBeans = model.getVideoList(bookId, pageIndex).data as ArrayList<VideoListBean>
                    videoListBeans.forEach {
                        // For example, bookId "53" and chapterId "5133" give the playId "535133".
                        it.playId = bookId + it.chapterId
                        it.bookId = bookId
                        playIds.add(it.playId)
                        val videoDataBox = VideoDataBox()
                        videoDataBox.playId = it.playId
                        videoDataBox.videoListBean = it
                        videoDataBoxes.add(videoDataBox)
                    }

                    // The correlation table gets the boxes before they hold details; the details
                    // are attached below.
                    setCorrelationTable(videoDataBoxes)

                    // This local shadows the field, so the window itself lives in the fields that
                    // updateIndexWindow sets.
                    var startIndex = 0
                    // An empty chapterId or one with no match leaves playback starting at index 0.
                    if (chapterId.isNotEmpty()) {
                        for (i in 0 until videoListBeans.size) {
                            if (videoListBeans[i].chapterId == chapterId) {
                                startIndex = i
                                break
                            }
                        }
                    }

                    // With windowSize 3, a chapter found at index 5 gives the window 4..6, clamped
                    // to 4..5 if only six chapters exist.
                    updateIndexWindow(startIndex)
                    if (startIndex > 0) {
                        setPlayIndex(startIndex)
                    }

                    // The qualified names read the window fields, not the shadowing local.
                    if (this@VideoPlayManager.startIndex <= this@VideoPlayManager.endIndex) {
                        for (i in this@VideoPlayManager.startIndex..this@VideoPlayManager.endIndex) {
                            val videoListBean = videoListBeans[i]
                            val videoId = bookId + videoListBeans[i].chapterId
                            var videoDetail = fetchVideoDetail(videoListBean)
                            // unlockChapter resets the unlock count to 0, so a single unlock
                            // happens per count; the detail is fetched again to pick up its
                            // unlocked state.
                            if (videoDetail.needPay && AdSwitchConfig.getUnlockCount() > 0) {
                                unlockChapter(videoDetail.bookId, videoDetail.chapterId)
                                videoDetail = fetchVideoDetail(videoListBean)
                            }
                            videoDetail.playId = videoId
                            videoDetailCache[videoId] = videoDetail
                            addVideo(videoDetail)
                            val indexOf = playIds.indexOf(videoId)
                            // The detail is stored at the box whose playId matches, keeping the
                            // position-aligned lists consistent.
                            videoDataBoxes[indexOf].videoDetailBean = videoDetail
                            LogUtil.d(this@VideoPlayManager.tag, "init request : $videoDetail")
                        }
                    }
                    setData(videoDataBoxes)
                    listener?.onPlaylistLoaded()
                }
            } catch (e: Throwable) {
                listener?.onPlaylistError(e)
            }
        }
    }

    fun playVideo(dataBox: VideoDataBox) {
        scope?.launch {
            // fetchAndShowVideo suspends until the window is loaded, so scrolling happens after
            // details are added.
            fetchAndShowVideo(dataBox.playId!!)
            listPlayerView?.scrollToVideo(dataBox)
        }
    }

    /**
     * Refreshes follow state and the chapter list, then loads the window for dataBox and restarts
     * the view's current index.
     */
    fun selectAndPlay(dataBox: VideoDataBox) {
        scope?.launch {
            hasFollow = model.getDramaDetail(bookId).data.hasFollow
            // loadChapterList launches its own coroutine and returns at once, so the fetch below
            // runs on the lists as they are at that moment.
            loadChapterList()
            fetchAndShowVideo(dataBox.playId!!)
            listPlayerView!!.playVideoAt(listPlayerView!!.playIndex)

        }
    }

    /**
     * Reassigns list beans to existing boxes by position and appends unseen playIds without
     * creating boxes; any failure, including a list shorter than videoDataBoxes, is swallowed.
     */
    fun loadChapterList() {
        scope?.launch {
            runCatching {
                val videoListBeans = model.getVideoList(
                    this@VideoPlayManager.bookId,
                    this@VideoPlayManager.pageIndex
                ).data as ArrayList<VideoListBean>
                videoListBeans.forEach {
                    it.playId = this@VideoPlayManager.bookId + it.chapterId
                    it.bookId = this@VideoPlayManager.bookId
                    if (!playIds.contains(it.playId)) {
                        playIds.add(it.playId)
                    }
                }
                for (i in 0 until videoDataBoxes.size) {
                    videoDataBoxes[i].videoListBean = videoListBeans[i]
                }
            }.onFailure {

            }
        }
    }

    /**
     * Makes two requests, like state then detail, and stamps both with the manager's current
     * follow flag.
     */
    suspend fun fetchVideoDetail(videoListBean: VideoListBean): VideoDetailBean {
        val bookId = videoListBean.bookId
        val chapterId = videoListBean.chapterId

        val hasLikeBean = model.getChapterLike(bookId, chapterId).data

        val videoDetail = model.getVideoDetail(videoListBean.bookId, videoListBean.chapterId).data

        with(videoDetail) {
            this.hasFollow = this@VideoPlayManager.hasFollow
            this.hasLike = hasLikeBean.hasLike
            // The playId is rebuilt from the detail's own fields, so it matches the key form used
            // in playIds.
            this.playId = this.bookId + this.chapterId
        }
        return videoDetail
    }

    // Loads details for every entry in the index window around playId that has none yet
    private suspend fun fetchAndShowVideo(playId: String) {
        // An index of -1 from a playId not in playIds gives an empty window.
        updateIndexWindow(playIds.indexOf(playId))
        if (this.startIndex <= this.endIndex) {


            for (i in this.startIndex..this.endIndex) {
                val videoDataBox = videoDataBoxes[i]
                // Entries that already hold a detail are skipped, so revisiting a window makes no
                // repeat requests.
                if (videoDataBox.videoDetailBean != null) continue

                val videoListBean = videoDataBox.videoListBean
                var videoDetail = fetchVideoDetail(videoListBean!!)
                LogUtil.d("fetchRewardVideoAdAndShow", "剩余解锁次数 ${AdSwitchConfig.getUnlockCount()}")

                // A paid chapter is unlocked and fetched again when unlock count remains; both
                // branches then store the detail the same way.
                if (videoDetail.needPay && AdSwitchConfig.getUnlockCount() > 0) {
                    unlockChapter(videoDetail.bookId, videoDetail.chapterId)
                    videoDetail = fetchVideoDetail(videoListBean)
                    // Like and follow are set again on the refetched detail before it is cached
                    // and shown.
                    videoDetail.hasLike =
                        model.getChapterLike(bookId, videoListBean.chapterId).data.hasLike
                    videoDetail.hasFollow = hasFollow
                    videoDetailCache.set(videoDetail.playId, videoDetail)

                    videoDataBox!!.videoDetailBean = videoDetail
                    LogUtil.d("fetchRewardVideoAdAndShow", "刷新后的视频详情信息 $videoDetail")
                    var mutableListOf = mutableListOf<VideoDetailBean>()
                    mutableListOf.add(videoDetail)


                    // Each detail goes to the view on its own as soon as it is ready, not as one
                    // batch.
                    listPlayerView?.also {
                        it.addVideo(videoDetail)
                    }
                } else {
                    videoDetail.hasLike =
                        model.getChapterLike(bookId, videoListBean.chapterId).data.hasLike
                    videoDetail.hasFollow = hasFollow
                    videoDetailCache.set(videoDetail.playId, videoDetail)

                    videoDataBox!!.videoDetailBean = videoDetail
                    LogUtil.d("fetchRewardVideoAdAndShow", "刷新后的视频详情信息 $videoDetail")
                    var mutableListOf = mutableListOf<VideoDetailBean>()
                    mutableListOf.add(videoDetail)


                    listPlayerView?.also {
                        it.addVideo(videoDetail)
                    }
                }
            }
        }
    }

    /**
     * On success the unlock count goes to 0; on failure the message is shown as a toast and the
     * count stays the same, and callers refetch either way.
     */
    suspend fun unlockChapter(bookId: String, chapterId: String) {
        try {
            var unlockChapterByAd = model.unlockChapterByAd(bookId, chapterId)
            LogUtil.d("fetchRewardVideoAdAndShow", "http ${unlockChapterByAd}")
            AdSwitchConfig.setUnlockCount(0)
        } catch (e: java.lang.Exception) {
            LogUtil.d("fetchRewardVideoAdAndShow", "http unLockChapter failed ${e.message}")
            ToastUtil.makeText(appContext(), e.message.orEmpty(), Toast.LENGTH_SHORT)
                .show()
        }
    }

    // Centers a window of windowSize entries on index, clamped to the end of playIds
    fun updateIndexWindow(index: Int) {
        // An index that is not in playIds (-1) gives an empty window, so nothing is fetched.
        if (index < 0) {
            startIndex = 0
            endIndex = -1
            return
        }
        // With windowSize 3, index 0 gives 0..2, index 1 gives 0..2, and index 4 with five ids
        // gives 3..5 clamped to 3..4.
        if (index == 0) {
            startIndex = 0
        } else {
            // Integer division puts (windowSize - 1) / 2 entries before index, one entry for the
            // default size of 3.
            startIndex = index - (windowSize - 1) / 2
        }
        endIndex = startIndex + windowSize - 1
        if (endIndex >= playIds.size) {
            endIndex = playIds.size - 1
        }
        Log.d(
            tag,
            "requestVideoDetailIfNeed: " + startIndex + "   " + endIndex + "  " + playIds.size
        )
    }


    /**
     * The arguments are positional and follow the FollowVideo constructor order. The two constant
     * arguments are always "" and false, and the user id comes from the user info service.
     */
    fun buildPlayInfo(videoDetailBean: VideoDetailBean): FollowVideo {
        // The user info service is looked up by route path on each call to supply the user id.
        val goToMain = ARouter.getInstance().build("/account/service_user_info")
            .navigation() as IUserinfoService
        val followVideo = FollowVideo(
            videoDetailBean.bookId, videoDetailBean.bookName, videoDetailBean.chapterOrder,
            videoDetailBean.chapters, videoDetailBean.chapterCount, videoDetailBean.coverUrl,
            videoDetailBean.introduce, videoDetailBean.completed, videoDetailBean.chapterId,
            "",
            false,
            goToMain.userId
        )
        return followVideo
    }
}
