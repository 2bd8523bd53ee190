package com.quatetix.followplaylet.model.service

import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.followplaylet.model.bean.LikeVideo
import com.quatetix.followplaylet.model.bean.WatchRecord
import com.quatetix.lib.common.base.model.ResponseData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Each call returns the whole list in one page, because limit defaults to Integer.MAX_VALUE.
 */
interface FollowService {
    /**
     * my follow
     */
    @GET("book/myFollow")
    suspend fun getFollowVideo(
        @Query("page") page: Int,
        @Query("limit") limit: Int = Integer.MAX_VALUE
    ): ResponseData<MutableList<FollowVideo>>

    /**
     * my like
     */
    @GET("book/myLike")
    suspend fun getMyLike(
        @Query("page") page: Int,
        @Query("limit") limit: Int = Integer.MAX_VALUE
    ): ResponseData<MutableList<LikeVideo>>

    /**
     * my history
     */
    @GET("book/myHistory")
    suspend fun getWatchRecord(
        @Query("page") page: Int,
        @Query("limit") limit: Int = Integer.MAX_VALUE
    ): ResponseData<MutableList<WatchRecord>>
}
