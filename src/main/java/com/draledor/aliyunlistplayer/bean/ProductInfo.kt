/*
 * Parcelable pairing of amount strings with a product list, passable in a Bundle.
 */
package com.draledor.aliyunlistplayer.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductInfo(
        val amount: String,
        val awardAmount: String,
        val product: List<Product>
) : Parcelable
