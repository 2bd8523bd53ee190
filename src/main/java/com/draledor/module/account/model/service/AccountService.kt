package com.draledor.module.account.model.service

import com.draledor.module.account.model.bean.ProductDetail
import com.draledor.module.account.model.bean.RecommendBook
import com.draledor.module.account.model.bean.TokenInfo
import com.draledor.module.account.model.bean.UserInfo
import com.google.gson.JsonObject
import com.quatetix.lib.common.base.model.AdConfigBean
import com.quatetix.lib.common.base.model.ResponseData
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The account endpoints, relative to the client's base URL. The session travels in the Authorization header
 * ("Bearer " + access token) that the common headers add.
 */
interface AccountService {

    @GET("user/info")
    suspend fun getUserInfo(): ResponseData<UserInfo>

    //退出登录
    @POST("user/quit")
    suspend fun quitLogin(): ResponseData<Any?>

    //注销账号
    @POST("user/cancel")
    suspend fun cancelAccount(): ResponseData<Any?>

    //游客登录
    @POST("user/visitLogin")
    suspend fun visitLogin(): ResponseData<TokenInfo>

    @POST("user/visitLogin")
    fun syncVisitLogin(): Call<ResponseData<TokenInfo>>

    /**
     * Trades the session's token (the access token, expired or not, or the refresh token) for a new pair; code
     * -102 when the session can no longer be refreshed.
     */
    @POST("user/refreshToken")
    suspend fun refreshToken(): ResponseData<TokenInfo>

    @POST("user/refreshToken")
    fun syncRefreshToken(@Header("Authorization") authorization: String): Call<ResponseData<TokenInfo>>

    //发送验证码
    @FormUrlEncoded
    @POST("user/sendCode")
    suspend fun sendAuthCode(@Field("phone") phone: String): ResponseData<Any?>

    //验证码登录
    @FormUrlEncoded
    @POST("user/codeLogin")
    suspend fun authCodeLogin(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): ResponseData<TokenInfo>

    //一键登录
    @FormUrlEncoded
    @POST("user/oneKeyLogin")
    suspend fun sytaRex(@Field("token") token: String): ResponseData<TokenInfo>

    /**
     * Creates a WeChat order; data.data holds the pay parameters.
     */
    @FormUrlEncoded
    @POST("pay/wechat")
    suspend fun wechatPay(@FieldMap map: Map<String, String>): ResponseData<JsonObject?>

    /**
     * Creates an Alipay order; data.data holds the order string.
     */
    @FormUrlEncoded
    @POST("pay/alipay")
    suspend fun aliPay(@FieldMap map: Map<String, String>): ResponseData<JsonObject?>

    @GET("product/detail")
    suspend fun getProductDetail(): ResponseData<ProductDetail?>

    //会员免费看推荐
    @GET("book/memberRecommend")
    suspend fun memberRecommend(): ResponseData<MutableList<RecommendBook?>?>

    //广告开关
    @GET("advert/getAdConfig")
    suspend fun getAdConfig(): ResponseData<AdConfigBean?>
}
