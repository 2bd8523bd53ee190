/*
 * Combines remote and local data for the follow feature. Three paged loads pass the page number to
 * FollowService inside the BaseModel request helper, which yields a ResponseData. Three more
 * methods use the followVideo DAO of the FollowVideoDataBase instance, reached through the
 * application context.
 */
package app.follow

import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.followplaylet.model.bean.LikeVideo
import com.quatetix.followplaylet.model.bean.WatchRecord
import com.quatetix.followplaylet.model.data.FollowVideoDataBase
import com.quatetix.followplaylet.model.service.FollowService
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.lib.common.base.model.BaseModel
import com.quatetix.lib.common.base.model.ResponseData

import javax.inject.Inject

class FollowVideoModel @Inject constructor(val followService: FollowService) :
    BaseModel() {

    suspend fun loadLikeVideos(page: Int): ResponseData<MutableList<LikeVideo>?> {
        return request {
            followService.getMyLike(page)
        }

    }

    suspend fun loadWatchRecords(page: Int): ResponseData<MutableList<WatchRecord>?> {
        return request {
            followService.getWatchRecord(page)
        }
    }

    suspend fun loadFollowVideos(page: Int): ResponseData<MutableList<FollowVideo>?> {
      return  request { followService.getFollowVideo(page ) }

    }

    /**
     * Returns whatever the DAO's insertAll returns for the list. The call is not suspending and
     * runs on the caller's thread.
     */
    fun insertFollowVideos(list: List<FollowVideo>):List<Long>{
       return FollowVideoDataBase.getInstance(BaseApplication.getContext()).followVideoDao().insertAll(list)
    }

    fun getFollowVideos(): List<FollowVideo> {
        return FollowVideoDataBase.getInstance(BaseApplication.getContext()).followVideoDao().getAll()
    }

    /**
     * Clears the table read by getFollowVideos, through the same database instance.
     */
    fun clearFollowVideos() {
        FollowVideoDataBase.getInstance(BaseApplication.getContext()).followVideoDao().deleteAll()
    }

}
