/*
 * Retrofit API for the mine page, with a suspend GET that returns the bottom advert list wrapped
 * in ResponseData.
 */
package com.quatetix.module.mine.model.service

import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.model.ResponseData
import retrofit2.http.GET

interface MineService {

    /**
     * 我的页面广告
     */
    @GET("advert/getBottomAds")
    suspend fun getMinePageAd(): ResponseData<List<AdBean>>
}
