/*
 * Parcelable product whose type field also serves as the item type, letting a multi-type adapter
 * pick a view per product.
 */
package com.draledor.aliyunlistplayer.bean

import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    val amount: String,
    val award_coin: Int,
    val coin: Int,
    val day: Int,
    val icon: String,
    val id: String,
    val name: String,
    val prompt1: String,
    val prompt2: String,
    val type: Int
) : MultiItemEntity, Parcelable {
    /**
     * itemType returns type unchanged, so a product with type 2 matches MEMBER_PRODUCT.
     */
    override val itemType: Int
        get() = type

    companion object {
        var CHARGE_PRODUCT = 1
        var MEMBER_PRODUCT = 2
    }
}
