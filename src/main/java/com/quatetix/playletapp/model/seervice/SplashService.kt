package com.quatetix.playletapp.model.seervice

import com.quatetix.lib.common.base.model.ResponseData
import retrofit2.http.GET

/**
 * The splash screen's Retrofit endpoint, relative to the client's base URL. The server tells the install by its
 * device-uuid header.
 */
interface SplashService {
    @GET("app/spreadId")
    suspend fun getSpreadId(): ResponseData<SpreadInfo>
}

/**
 * The promotion this install came from. bookId and chapterId name the promoted drama and episode, "0" when
 * there is none.
 */
data class SpreadInfo(
    val spreadId: String,
    val bookId: String,
    val chapterId: String
)
