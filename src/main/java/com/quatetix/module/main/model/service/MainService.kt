package com.quatetix.module.main.model.service

import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.module.main.model.bean.VersionBean
import retrofit2.http.GET

/**
 * The main screen's Retrofit endpoints, relative to the client's base URL.
 */
interface MainService {

    /**
     * 插屏广告
     */
    @GET("advert/getInteractionAd")
    suspend fun getInteractionAd(): ResponseData<List<AdBean>>

    /**
     * The latest version; isForcedUpdate is computed from the version header the request carries.
     */
    @GET("app/version")
    suspend fun getVersion(): ResponseData<VersionBean>
}
