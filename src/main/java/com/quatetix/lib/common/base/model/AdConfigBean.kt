/*
 * Immutable ad settings record of counts, interval times and show switches; @Parcelize generates
 * its Parcelable code, so it can travel in a Bundle or Intent.
 */
package com.quatetix.lib.common.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AdConfigBean(
    val advertUnlock: Int,
    val dayShowNum: Int,
    val interstitialAdFirstIntervalTime: Int,
    val interstitialAdNormalIntervalTime: Int,
    val name: String,
    val onceUnlockNum: Int,
    val showHome: Int,
    val showPersonal: Int,
    val showTemplate: Int
):Parcelable
