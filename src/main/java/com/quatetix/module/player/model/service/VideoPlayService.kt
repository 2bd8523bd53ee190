/*
 * Retrofit interface for the player's server calls, each a suspend function whose payload comes
 * back inside ResponseData. GET methods send their arguments as query parameters. Every POST
 * method is form-encoded and sends its arguments as form fields. Counts, orders, seconds and like
 * or follow flags all go out as strings, exactly as the caller formats them. Paths are relative
 * and are resolved against the base URL of the Retrofit instance that creates this service.
 */
package com.quatetix.module.player.model.service

import app.book.RecommendBook2
import com.draledor.aliyunlistplayer.bean.DramaDetail
import com.draledor.aliyunlistplayer.bean.HasLikeBean
import com.draledor.aliyunlistplayer.bean.VideoDetailBean
import com.draledor.aliyunlistplayer.bean.VideoListBean
import com.draledor.aliyunlistplayer.bean.VodConfig
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.model.ResponseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import recommend.NextRecommendBean

/**
 * getVideoList's limit of 10 is a Kotlin default, applied at the call site, so callers that pass
 * only a book and a page get ten items per page. Page numbering is left entirely to the server.
 */
interface VideoPlayService {

    /**
     * Sends no query or form parameters, and the ad list arrives in the same ResponseData wrapper
     * as every other call here.
     */
    @GET("advert/getUnlockAd")
    suspend fun getUnLockAd(): ResponseData<MutableList<AdBean>>

    //解锁激励视频
    @FormUrlEncoded
    @POST("advert/unlockChapterByAd")
    suspend fun unlockChapterByAd(
        @Field("book_id") bookId: String,
        @Field("chapter_id") chapterId: String
    ): ResponseData<Any>

    //上报时长
    @POST("report/readDuration")
    @FormUrlEncoded
    suspend fun postReadDuration(
        @Field("book_id") bookId: String,
        @Field("chapter_id") chapterId: String,
        @Field("chapter_order") chapterOrder: String,
        @Field("seconds") seconds: String
    ): ResponseData<Any>

    /**
     * isOld is typed String rather than Boolean, so whatever text the caller passes is sent
     * unchanged as is_old.
     */
    @GET("get_vodConfig")
    suspend fun getVodConfig(@Query("is_old") isOld: String): ResponseData<VodConfig>

    //剧的视频类表
    @GET("book/chapterList")
    suspend fun getVideoList(
        @Query("book_id") bookId: String,
        @Query("page") page: Int,
        @Query("limit") limit: Int = 10
    ): ResponseData<MutableList<VideoListBean>>

    //推荐
    @GET("book/recommendDrama")
    suspend fun getRecommendDrama(): ResponseData<MutableList<RecommendBook2>>

    //剧详情
    @GET("book/getDrama")
    suspend fun getDramaDetail(@Query("book_id") bookId: String): ResponseData<DramaDetail>

    //下一个推荐
    @GET("index/nextRecommend")
    suspend fun getNextRecommend(@Query("book_id") bookId: String): ResponseData<NextRecommendBean>

    //上报记录
    @FormUrlEncoded
    @POST("report/readRecord")
    suspend fun postReadRecord(
        @Field("book_id") bookId: String,
        @Field("chapter_id") chapterId: String,
        @Field("chapter_order") chapterOrder: String,
    ): ResponseData<Any?>

    //观看视频详情
    @GET("book/watchDrama")
    suspend fun getVideoDetailByVideoId(
        @Query("book_id") bookId: String,
        @Query("chapter_id") chapterId: String,
    ): ResponseData<VideoDetailBean>

    //用户是否点赞该集
    @GET("book/getUserLikeChapter")
    suspend fun getUserLikeChapter(
        @Query("book_id") bookId: String,
        @Query("chapter_id") chapterId: String
    ): ResponseData<HasLikeBean>

    //点赞
    @FormUrlEncoded
    @POST("book/like")
    suspend fun likeVideo(
        @Field("book_id") bookId: String,
        @Field("chapter_id") chapterId: String,
        @Field("has_like") hasLike: String
    ): ResponseData<Any>

    //追剧
    @FormUrlEncoded
    @POST("book/follow")
    suspend fun followVideo(
        @Field("book_id") bookId: String,
        @Field("has_follow") hasFollow: String
    ): ResponseData<Any>
}
