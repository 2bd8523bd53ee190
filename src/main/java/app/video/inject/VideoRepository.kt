/*
 * Gathers the video player's data access in one injected class. Server calls go to
 * VideoPlayService, and each is wrapped in the request helper inherited from BaseModel. Watch
 * records and cached video details are read and written through the DAOs of the UserWatchDataBase
 * instance obtained for the given Context. The network methods are suspending, and the local ones
 * take a Context on each call.
 */
package app.video.inject

import android.content.Context
import app.book.WatchRecord2
import recommend.NextRecommendBean
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.lib.common.base.model.BaseModel
import com.quatetix.module.player.model.data.UserWatchDataBase
import com.quatetix.module.player.model.service.VideoPlayService
import javax.inject.Inject

class VideoRepository @Inject constructor(val videoPlayService: VideoPlayService) : BaseModel() {


    suspend fun followVideo(bookId: String, type: String) = request {
        videoPlayService.followVideo(bookId, type)
    }

    suspend fun getDramaDetail(bookId: String) = request {
        videoPlayService.getDramaDetail(bookId)
    }

    fun findVideoDetail(context: Context, playId: String): VideoDetailBean? {
        return UserWatchDataBase.getInstance(context).videoDetailDao().findByPlayId(playId)
    }

    fun findWatchRecord(context: Context, bookId: String): WatchRecord2? {
        return UserWatchDataBase.getInstance(context).watchRecordDao().findByBookId(bookId)
    }

    /**
     * Unlike the other server calls, this one returns only the data of the wrapped response rather
     * than the whole response object.
     */
    suspend fun getNextRecommend(bookId: String): NextRecommendBean? {
        return request {
            videoPlayService.getNextRecommend(bookId)
        }.data

    }

    suspend fun getRecommendDrama() = request {
        videoPlayService.getRecommendDrama()
    }

    suspend fun getUnlockAd() = request {
        videoPlayService.getUnLockAd()
    }

    suspend fun getChapterLike(bookId: String, chapterId: String) = request {
        videoPlayService.getUserLikeChapter(bookId, chapterId)
    }

    suspend fun getVideoDetail(bookId: String, chapterId: String) = request {
        videoPlayService.getVideoDetailByVideoId(bookId, chapterId)
    }

    // The server pages the episodes (the service's default limit); the pages from this one on are gathered
    suspend fun getVideoList(bookId: String, page: Int): ResponseData<MutableList<VideoListBean>> = request {
        // Each non-empty page starts a request for the next page, and that page's items are
        // appended to this page's list. The recursion stops at the first empty page. For example,
        // if pages 1 and 2 hold items and page 3 is empty, there are three requests, and the call
        // for page 1 returns one merged list. Every non-empty page adds another nested call.
        videoPlayService.getVideoList(bookId, page)
    }.also { if (it.data.isNotEmpty()) it.data.addAll(getVideoList(bookId, page + 1).data) }

    suspend fun getVodConfig(isOld: String) = request {
        videoPlayService.getVodConfig(isOld)
    }

    /**
     * Returns the id that the DAO reports for the inserted video detail row.
     */
    suspend fun saveVideoDetail(context: Context, videoDetailBean: VideoDetailBean): Long =
        UserWatchDataBase.getInstance(context).videoDetailDao().insertAndReturnId(videoDetailBean)


    fun saveWatchRecord(context: Context, watchRecord: WatchRecord2) =
        UserWatchDataBase.getInstance(context).watchRecordDao().insert(watchRecord)


    suspend fun likeVideo(bookId: String, chapterId: String, type: String) = request {
        videoPlayService.likeVideo(bookId, chapterId, type)
    }

    suspend fun postReadDuration(
        bookId: String,
        chapterId: String,
        chapterOrder: String,
        second: String
    ) = request {
        videoPlayService.postReadDuration(bookId, chapterId, chapterOrder, second)
    }

    suspend fun postReadRecord(bookId: String, chapterId: String, chapterOrder: String) = request {
        videoPlayService.postReadRecord(bookId, chapterId, chapterOrder)
    }

    suspend fun unlockChapterByAd(bookId: String, chapterId: String) = request {
        videoPlayService.unlockChapterByAd(bookId, chapterId)
    }
}
