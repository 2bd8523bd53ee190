/*
 * Provides the follow service, reachable by its ARouter path, which inserts and removes
 * followed-series rows in the follow-video database. Each call gets the database through the
 * application context, so nothing needs to be set up beforehand.
 */
package com.quatetix.followplaylet.impl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.followplaylet.model.data.FollowVideoDataBase
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.module.provider.contract.IFollowService

import t4.JsonParser

@Route(path = "/follow/service_follow")
class IFollowServiceImpl : IFollowService {

    /**
     * Left empty because the database is looked up inside each operation.
     */
    override fun init(context: Context?) {
    }

    override fun deleteFollow(bookId: String) {
        FollowVideoDataBase.getDatabase(BaseApplication.getContext()).followVideoDao().deleteByBookId(bookId)
    }

    override fun saveFollow(json: String) {
        // The JSON must contain the constructor fields of FollowVideo that have no default value.
        val followVideo = JsonParser.fromJson(json, FollowVideo::class.java)
        FollowVideoDataBase.getDatabase(BaseApplication.getContext()).followVideoDao().insertVideo(followVideo)
    }

}
