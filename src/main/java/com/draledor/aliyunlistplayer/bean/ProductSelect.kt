/*
 * Parcelable holder for four strings, so they can travel between Android components in an Intent
 * or Bundle.
 */
package com.draledor.aliyunlistplayer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSelect(
    val bannerString: String,
    val memberBanner: String,
    val memberDefault: String,
    val rechargeDefault: String
) : Parcelable
