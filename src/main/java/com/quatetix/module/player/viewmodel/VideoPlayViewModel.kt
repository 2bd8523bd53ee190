/*
 * Serves a video player screen by calling the injected repository through the base class helpers
 * liveDataNoEx and liveDataCallBack, then putting the results into MutableLiveData fields for the
 * UI to observe. Fetch methods fill their matching LiveData fields with drama detail, episode
 * list, video detail, recommendations and unlock ads. Reporting methods send read records,
 * durations, follows, likes and watch records, and ignore the results. A watch record is built
 * from a VideoDetailBean by copying its fields and adding the current local time.
 */
package com.quatetix.module.player.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import app.book.RecommendBook2
import app.book.WatchRecord2
import app.video.inject.VideoRepository
import com.draledor.aliyunlistplayer.bean.DramaDetail
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.lib.common.base.extension.appCtx
import com.quatetix.lib.common.base.extension.observeResult
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import toast.ToastUtil
import tracker.ReadRecordTracker
import recommend.NextRecommendBean

@HiltViewModel
class VideoPlayViewModel @Inject constructor(val videoPlayModel: VideoRepository) : BaseViewModel() {
    /**
     * The pattern gives a 24-hour local timestamp, so 3 pm is written as 15:00:00, not 03:00:00.
     */
    var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    var unLockAdLiveData = MutableLiveData<List<AdBean>?>()

    fun getRecommendDrama() {
        liveDataNoEx {
            // The value is set inside the request block itself, and the empty observeResult body
            // means this method shows nothing if the call fails.
            recommendDramaLiveData.value = videoPlayModel.getRecommendDrama().data
        }.observeResult {
        }
    }

    var recommendDramaLiveData = MutableLiveData<List<RecommendBook2>?>()
    fun getUnlockAd() {
        liveDataNoEx {
            unLockAdLiveData.value = videoPlayModel.getUnlockAd().data
        }.observeResult {

        }
    }

    fun postReadRecord(bookId: String, chapterId: String, chapterOrder: String) {
        liveDataNoEx {
            videoPlayModel.postReadRecord(bookId, chapterId, chapterOrder)
        }.observeResult {
        }

    }

    /**
     * The seconds value is passed to the repository as the string the caller gives, with no
     * conversion.
     */
    fun postReadDuration(bookId: String, chapterId: String, chapterOrder: String, seconds: String) {
        liveDataNoEx {
            videoPlayModel.postReadDuration(bookId, chapterId, chapterOrder, seconds)
        }.observeResult {
        }
    }

    val nextRecommendDramaLiveData = MutableLiveData<NextRecommendBean?>()
    fun getNextRecommend(bookId: String) {
        // Unlike the other fetches, the repository result goes into the LiveData directly, with no
        // .data unwrapping.
        liveDataCallBack({
            videoPlayModel.getNextRecommend(bookId)
        }, {
            nextRecommendDramaLiveData.value = it
        }, {

        })
    }


    fun saveWatchRecord(videoDetailBean: VideoDetailBean) {
        liveDataNoEx {
            // The record is built inside the request block, so its watchTime is the moment the
            // block runs, not the moment this method is called.
            val watchRecord = createWatchRecordBean(videoDetailBean)
            videoPlayModel.saveWatchRecord(BaseApplication.instance(), watchRecord)
        }.observeResult {
        }

    }

    val dramaDetailLiveData = MutableLiveData<DramaDetail?>()

    fun getDramaDetail(bookId: String) {
        liveDataCallBack({
            videoPlayModel.getDramaDetail(bookId).data
        }, {
            dramaDetailLiveData.value = it
        }, {
            // The message is converted with toString, so an error without a message shows the text
            // "null".
            ToastUtil.makeText(appCtx(), it.message.toString(), Toast.LENGTH_SHORT).show()
        })
    }

    val videoListBeanLiveData = MutableLiveData<List<VideoListBean>?>()
    fun getVideoList(bookId: String) {
        liveDataCallBack({
            // The second argument is always 1, so every call asks the repository for the same one.
            videoPlayModel.getVideoList(bookId, 1).data
        }, {
            videoListBeanLiveData.value = it
        }, {
            ToastUtil.makeText(appCtx(), it.message.toString(), Toast.LENGTH_SHORT).show()
        })
    }


    val videoDetailBeanLiveData = MutableLiveData<VideoDetailBean?>()
    fun getVideoDetail(bookId: String, chapterId: String) {
        liveDataCallBack({
            // Two repository calls run in order: the like state from getChapterLike overwrites the
            // hasLike field of the detail bean before the bean is returned.
            val hasLike = videoPlayModel.getChapterLike(bookId, chapterId).data.hasLike
            val videoDetailBean = videoPlayModel.getVideoDetail(bookId, chapterId).data
            videoDetailBean.hasLike = hasLike
            videoDetailBean
        }, {
            videoDetailBeanLiveData.value = it
        }, {
            ToastUtil.makeText(appCtx(), it.message.toString(), Toast.LENGTH_SHORT).show()
        })
    }


    /**
     * Copies each field straight across, with completed, old, pop and vip becoming the is-prefixed
     * properties. watchTime is the only value not taken from the bean.
     */
    fun createWatchRecordBean(videoDetailBean: VideoDetailBean): WatchRecord2 {
        val watchRecord = WatchRecord2()
        watchRecord.bookId = videoDetailBean.bookId
        watchRecord.playId = videoDetailBean.playId
        watchRecord.bookName = videoDetailBean.bookName
        watchRecord.chapterId = videoDetailBean.chapterId
        watchRecord.chapterName = videoDetailBean.chapterName
        watchRecord.chapters = videoDetailBean.chapters
        watchRecord.content = videoDetailBean.content
        watchRecord.coverUrl = videoDetailBean.coverUrl
        watchRecord.hasFollow = videoDetailBean.hasFollow
        watchRecord.hasLike = videoDetailBean.hasLike
        watchRecord.introduce = videoDetailBean.introduce
        watchRecord.isCompleted = videoDetailBean.completed
        watchRecord.isOld = videoDetailBean.old
        watchRecord.isPop = videoDetailBean.pop
        watchRecord.isVip = videoDetailBean.vip
        watchRecord.nextChapterId = videoDetailBean.nextChapterId
        watchRecord.prevChapterId = videoDetailBean.prevChapterId
        watchRecord.price = videoDetailBean.price
        watchRecord.seconds = videoDetailBean.seconds
        watchRecord.watchTime = sdf.format(Date())

        return watchRecord

    }

    fun followVideo(bookId: String, type: String) {
        liveDataCallBack({
            videoPlayModel.followVideo(bookId, type)
        }, {
            // Only type "1" reports a follow to the tracker, after the request succeeds. Other
            // type values send the request but track nothing.
            if (type == "1") {
                ReadRecordTracker.onFollowed(BaseApplication.instance())
            }
        }, {
        })
    }


    /**
     * Success and errors are both ignored, so the caller must update the like state on screen
     * itself.
     */
    fun likeVideo(bookId: String, chapterId: String, type: String) {
        liveDataCallBack({
            videoPlayModel.likeVideo(bookId, chapterId, type)
        }, {

        }, {})

    }
}
