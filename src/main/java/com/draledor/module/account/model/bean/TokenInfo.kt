/*
 * Parcelize generates Parcelable code, letting this mutable token record travel in Android Intents
 * and Bundles.
 */
package com.draledor.module.account.model.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TokenInfo (
    var accessToken: String, //令牌
    var expiresIn: Long,//时间
    var refreshToken: String,//刷新
    var tokenType: String,
    var isNormalLogin: Boolean//是否是正常登录
):Parcelable
