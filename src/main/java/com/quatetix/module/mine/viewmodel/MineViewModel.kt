/*
 * Fetches the mine page ad list from MineRepository and publishes it on adBeansLiveData, which
 * observers see once getMinePageAd has run.
 */
package com.quatetix.module.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quatetix.lib.common.base.model.AdBean
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.mine.repository.MineRepository

@HiltViewModel
class MineViewModel @Inject constructor(val mineModel: MineRepository) : BaseViewModel() {

    var adBeansLiveData: MutableLiveData<List<AdBean>> = MutableLiveData()

    fun getMinePageAd() {
        viewModelScope.launch {
            // runCatching discards any exception from getAdList, so on failure the LiveData keeps
            // its previous value and observers are not notified.
            kotlin.runCatching {
                adBeansLiveData.value = mineModel.getAdList().data
            }
        }

    }
}
