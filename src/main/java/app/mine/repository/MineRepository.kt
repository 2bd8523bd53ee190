package app.mine.repository

import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.model.BaseModel
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.module.mine.model.service.MineService
import javax.inject.Inject

/**
 * The mine page's data: the feed ads shown at its bottom.
 */
class MineRepository @Inject constructor(val mineService: MineService) : BaseModel() {
    suspend fun getAdList(): ResponseData<List<AdBean>> = request { mineService.getMinePageAd() }
}
