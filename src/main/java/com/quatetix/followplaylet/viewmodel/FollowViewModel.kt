package com.quatetix.followplaylet.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.follow.FollowVideoModel
import com.quatetix.followplaylet.model.bean.FollowVideo
import com.quatetix.followplaylet.model.bean.LikeVideo
import com.quatetix.followplaylet.model.bean.WatchRecord
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The follow, like and watch-record lists from the server; a null list arrives as an empty one.
 */
@HiltViewModel
class FollowViewModel @Inject constructor(val followModel: FollowVideoModel) : BaseViewModel() {

    private val followLiveData = MutableLiveData<List<FollowVideo>>()
    private var followPage = 1

    /**
     * Every call loads the page into the same LiveData, which refreshFollowData() refills too.
     */
    fun getFollowData(page: Int): LiveData<List<FollowVideo>> {
        followPage = page
        refreshFollowData()
        return followLiveData
    }

    fun refreshFollowData() {
        viewModelScope.launch {
            runCatching { followModel.loadFollowVideos(followPage).data ?: emptyList() }
                .onSuccess { followLiveData.value = it }
        }
    }

    fun getLikeData(page: Int): LiveData<List<LikeVideo>> =
        liveDataEx { followModel.loadLikeVideos(page).data ?: emptyList() }

    fun getWatchRecordData(page: Int): LiveData<List<WatchRecord>> =
        liveDataEx { followModel.loadWatchRecords(page).data ?: emptyList() }
}
