/*
 * Builds the ad configuration from the app's name and channel, with location and phone-state use
 * turned off, then starts the ad SDK with the application context and the same channel.
 */
package t4

import app.AppInfoProvider
import app.ads.AdConfig
import app.ads.AdSdkManager
import com.quatetix.lib.common.base.extension.appContext

/**
 * 用户同意隐私政策后才执行的初始化：广告 SDK
 */
object StartupTasks {
    @JvmStatic
    fun run() {
        val channel = AppInfoProvider.getChannel()
        AdConfig.AdConfigBuilder()
            .setAppId("YOUR_AD_APP_ID")
            .setAppName(AppInfoProvider.appName())
            .setChannel(channel)
            .setCanUseLocation(false)
            .setCanUsePhoneState(false)
            .build()
        AdSdkManager.init(appContext, channel, false)
    }
}
