/*
 * Serves home-screen data from the injected repository as LiveData: channel lists fetched per URL,
 * and recommended ads that are also kept in a shared field.
 */
package com.quatetix.module.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.home.HomeRepository

import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import com.quatetix.module.home.model.bean.ChannelData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(val homeModel: HomeRepository)
    : BaseViewModel(){

    var adBeanLiveData= MutableLiveData<List<AdBean>>()

     fun getChannel( url: String): LiveData<List<ChannelData>> = liveDataEx { homeModel.fetchChannelData(url).data }

    fun getRecommendAd() :LiveData<List<AdBean>> = liveDataNoEx {
        adBeanLiveData.value?.isEmpty()
        val data = homeModel.fetchRecommendAds().data
        // The fetched ads are also stored in adBeanLiveData, so observers of that field get the
        // same list that the returned LiveData emits.
        adBeanLiveData.value= data
        data
    }

}
