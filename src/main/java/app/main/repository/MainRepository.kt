/*
 * Exposes two suspend calls that pass the injected MainService's interaction-ad and version
 * requests through BaseModel's request wrapper, so callers receive each result inside a
 * ResponseData.
 */
package app.main.repository

import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.model.BaseModel
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.module.main.model.bean.VersionBean
import com.quatetix.module.main.model.service.MainService
import javax.inject.Inject

/**
 * 功能:主模块的网络请求（互动广告、版本信息）
 */
class MainRepository @Inject constructor(val mainService: MainService) : BaseModel() {
    suspend fun fetchInteractionAd(): ResponseData<List<AdBean>> = request { mainService.getInteractionAd() }
    suspend fun fetchVersion(): ResponseData<VersionBean> = request { mainService.getVersion() }
}
