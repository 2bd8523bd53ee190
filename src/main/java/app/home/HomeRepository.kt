/*
 * Exposes two suspending home-screen fetches: channel data for a given URL and the recommend-page
 * ads, each running a single HomeService call inside the request block inherited from BaseModel.
 */
package app.home

import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.model.BaseModel
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.module.home.model.bean.ChannelData
import com.quatetix.module.home.model.service.HomeService
import javax.inject.Inject

class HomeRepository @Inject constructor(val homeService: HomeService) : BaseModel() {

    /**
     * The url passes straight to getChannelData, and the declared type lets the wrapped channel
     * list be null.
     */
    suspend fun fetchChannelData(url: String): ResponseData<List<ChannelData>?> =
        request { homeService.getChannelData(url) }

    suspend fun fetchRecommendAds() = request { homeService.getRecommendPageAd() }

}
