/*
 * Hilt application entry point: on creation it turns on the Aliyun player's on-disk video cache,
 * then registers the process-wide lifecycle observer.
 */
package com.quatetix.playletapp.application

import androidx.lifecycle.ProcessLifecycleOwner
import com.aliyun.player.AliPlayerGlobalSettings
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class PlayletApplication : Hilt_PlayletApplication() {

    override fun onCreate() {
        super.onCreate()
        initPlayerCache()
        initLifecycleObserver()
    }

    /**
     * The cap is 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an Int, and files go
     * to a "video" folder under the app's cache directory.
     */
    private fun initPlayerCache() {
        //设置缓存文件路径和最大缓存空间。
        AliPlayerGlobalSettings.enableLocalCache(true, 500 * 1024 * 1024, this.cacheDir.absolutePath + "/video")
    }

    private fun initLifecycleObserver() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(ApplicationLifecycleObserver())
    }
}
