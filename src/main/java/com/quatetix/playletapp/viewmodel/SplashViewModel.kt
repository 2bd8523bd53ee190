/*
 * Fetches this install's promotion through the injected repository and publishes it on
 * spreadIdLiveData from viewModelScope, on the main thread.
 */
package com.quatetix.playletapp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.splash.di.SplashRepository
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import com.quatetix.playletapp.model.seervice.SpreadInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(val splashRepository: SplashRepository) : BaseViewModel() {

    val spreadIdLiveData = MutableLiveData<SpreadInfo>()

    /**
     * 获取推广信息。请求失败时给出空的推广信息，启动页照常倒计时进入首页
     */
    fun getSpreadId() {
        viewModelScope.launch {
            // A response whose data is null also yields this default, whose "0" ids mean no
            // promoted drama or episode.
            spreadIdLiveData.value = runCatching { splashRepository.fetchSpreadId().data }.getOrNull() ?: SpreadInfo("", "0", "0")
        }
    }
}
