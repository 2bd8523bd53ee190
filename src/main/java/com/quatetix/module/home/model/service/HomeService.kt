/*
 * Declares the suspend Retrofit calls of the home module: a channel list whose path segment comes
 * from the given url, and the recommend-page ad slots.
 */
package com.quatetix.module.home.model.service

import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.module.home.model.bean.ChannelData

import retrofit2.http.GET
import retrofit2.http.Path

interface HomeService {
    @GET("index/{url}")
    suspend fun getChannelData(@Path("url") url: String): ResponseData<List<ChannelData>>

    @GET("advert/getReferralStreams")
    suspend fun getRecommendPageAd() :ResponseData<List<AdBean>>
}
