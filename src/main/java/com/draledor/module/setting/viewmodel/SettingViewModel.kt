/*
 * Builds the settings screen's cache-size label, publishing it through LiveData for observers and
 * also returning it to the direct caller.
 */
package com.draledor.module.setting.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.quatetix.lib.common.base.viewmodel.BaseViewModel

import util.CacheSizeCalculator

class SettingViewModel : BaseViewModel() {
    var cacheLiveData = MutableLiveData<String>()

    fun getCacheSize(context: Context): String {
        var cacheSize = ""
        try {
            cacheSize = "清理缓存 " + CacheSizeCalculator.calculateSize(context)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while measuring falls back to a zero-size label, so observers still
            // receive a value.
            cacheSize = "清理缓存 0M"
        }
        // Assigning value must happen on the main thread, so this method must be called from
        // there.
        cacheLiveData.value = cacheSize
        return cacheSize
    }
}
