/*
 * Fetches the splash page's spread info through the injected service. The call is wrapped in
 * BaseModel's request, which yields a ResponseData whose payload may be null.
 */
package app.splash.di

import com.quatetix.lib.common.base.model.BaseModel
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.playletapp.model.seervice.SpreadInfo
import com.quatetix.playletapp.model.seervice.SplashService
import javax.inject.Inject

/**
 * 功能:启动页的网络请求（推广信息）
 */
class SplashRepository @Inject constructor(val splashService: SplashService) : BaseModel() {
    suspend fun fetchSpreadId(): ResponseData<SpreadInfo?> = request { splashService.getSpreadId() }
}
