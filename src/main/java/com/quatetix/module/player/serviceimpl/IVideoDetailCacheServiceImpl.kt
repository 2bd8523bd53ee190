/*
 * ARouter-exposed service that lets other modules clear the player's cached video details without
 * knowing about its Room database.
 */
package com.quatetix.module.player.serviceimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.module.player.model.data.UserWatchDataBase
import com.quatetix.module.provider.contract.IVideoDetailCacheService

/**
 * Callers find this provider by this path. init is empty, so the database is opened only on the
 * first clearCache call.
 */
@Route(path = "/play/service_cache_video_detail")
class IVideoDetailCacheServiceImpl : IVideoDetailCacheService {
    override fun init(context: Context?) {}

    /**
     * Deletes all cached video details synchronously, on the calling
     * thread.
     */
    override fun clearCache() {
        // Works because the shared database allows main-thread queries, so calling this from the
        // UI thread does not throw.
        UserWatchDataBase.getInstance(BaseApplication.getContext()).videoDetailDao().deleteAll()
    }
}
