/*
 * Parcelable user account record; both ProductInfo fields are nullable, so readers must handle
 * them missing.
 */
package com.draledor.module.account.model.bean

import android.os.Parcelable

import com.draledor.aliyunlistplayer.bean.ProductInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    val amount: Int,
    val awardAmount: Int,
    val memberProductName: ProductInfo?,
    val productName: ProductInfo?,
    val isVip: Boolean,
    val phone: String,
    val sex: Int,
    val userAvatarKey: String,
    val userId: String,
    var userName: String,
    val vipEndAt: String,
    val vipStartAt: String
):Parcelable
