package config

import com.quatetix.lib.common.base.model.AdConfigBean
import t4.KeyValueStore

/**
 * The server's ad switches (saved by [saveConfig], kept in the key-value store), the interstitial timing of this
 * run, the episodes that watched reward videos have unlocked, and whether the privacy prompt is still due.
 * A switch is on when the server sends 1. Interval times come in seconds.
 */
object AdSwitchConfig {
    private const val KEY_SHOW_HOME = "ad_show_home"
    private const val KEY_SHOW_PERSONAL = "ad_show_personal"
    private const val KEY_SHOW_TEMPLATE = "ad_show_template"
    private const val KEY_FIRST_INTERVAL = "ad_interstitial_first_interval"
    private const val KEY_NORMAL_INTERVAL = "ad_interstitial_normal_interval"
    private const val KEY_UNLOCK_COUNT = "ad_unlock_count"
    private const val KEY_PRIVACY_AGREED = "privacy_agreed"

    /** When this run started: the first interstitial waits [firstInsertScreenDelay] from here. */
    private val appStartTime = System.currentTimeMillis()
    private var lastInsertScreenTime = 0L

    /** True until the user has agreed to the privacy prompt. */
    var shouldShowPrivacy: Boolean
        get() = !flag(KEY_PRIVACY_AGREED)
        set(value) = KeyValueStore.put(KEY_PRIVACY_AGREED, !value)

    @JvmStatic
    fun saveConfig(config: AdConfigBean) {
        KeyValueStore.put(KEY_SHOW_HOME, config.showHome == 1)
        KeyValueStore.put(KEY_SHOW_PERSONAL, config.showPersonal == 1)
        KeyValueStore.put(KEY_SHOW_TEMPLATE, config.showTemplate == 1)
        KeyValueStore.put(KEY_FIRST_INTERVAL, config.interstitialAdFirstIntervalTime * 1000L)
        KeyValueStore.put(KEY_NORMAL_INTERVAL, config.interstitialAdNormalIntervalTime * 1000L)
    }

    /** The feed ad on the Mine tab. */
    @JvmStatic
    fun isAdOpen(): Boolean = flag(KEY_SHOW_PERSONAL)

    /** The self-render ads in the home channel grid. */
    @JvmStatic
    fun isAdEnabled(): Boolean = flag(KEY_SHOW_HOME)

    /** The interstitial on the main screen. */
    @JvmStatic
    fun isInsertScreenEnabled(): Boolean = flag(KEY_SHOW_TEMPLATE)

    @JvmStatic
    fun firstInsertScreenDelay(): Long = number(KEY_FIRST_INTERVAL)

    @JvmStatic
    fun insertScreenInterval(): Long = number(KEY_NORMAL_INTERVAL)

    @JvmStatic
    fun appStartInsertScreenTime(): Long = appStartTime

    /** When the interstitial was last shown in this run; 0 before the first. */
    @JvmStatic
    fun lastInsertScreenClickTime(): Long = lastInsertScreenTime

    @JvmStatic
    fun saveInsertScreenClickTime(time: Long) {
        lastInsertScreenTime = time
    }

    /** A verified reward video grants [count] unlocks. */
    @JvmStatic
    fun recordReward(count: Int) {
        setUnlockCount(getUnlockCount() + count)
    }

    @JvmStatic
    fun getUnlockCount(): Int = number(KEY_UNLOCK_COUNT).toInt()

    @JvmStatic
    fun setUnlockCount(count: Int) = KeyValueStore.put(KEY_UNLOCK_COUNT, count.toLong())

    private fun flag(key: String): Boolean = KeyValueStore.getBoolean(key) ?: false

    private fun number(key: String): Long = KeyValueStore.getLong(key) ?: 0L
}
