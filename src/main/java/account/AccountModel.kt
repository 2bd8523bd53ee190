/*
 * Wraps each account, login, payment, product and ad endpoint of AccountService in a method that
 * returns its ResponseData, or null. Suspend methods pass the service call to request from
 * BaseModel. The two sync methods call execute() directly instead, so they block the calling
 * thread. No state is held besides the injected service, so the methods can be called in any
 * order.
 */
package account

import com.google.gson.JsonObject
import com.draledor.module.account.model.bean.ProductDetail
import com.draledor.module.account.model.bean.RecommendBook
import com.draledor.module.account.model.bean.TokenInfo
import com.draledor.module.account.model.bean.UserInfo
import com.draledor.module.account.model.service.AccountService
import com.quatetix.lib.common.base.model.AdConfigBean
import com.quatetix.lib.common.base.model.BaseModel
import com.quatetix.lib.common.base.model.ResponseData
import javax.inject.Inject

class AccountModel @Inject constructor(val accountService: AccountService) : BaseModel() {

    suspend fun getUserInfo(): ResponseData<UserInfo>? {
        return request { accountService.getUserInfo() }
    }

    suspend fun quitLogin(): ResponseData<Any?>? {
        return request { accountService.quitLogin() }
    }

    suspend fun cancelAccount(): ResponseData<Any?>? {
        return request { accountService.cancelAccount() }
    }

    suspend fun visitLogin(): ResponseData<TokenInfo>? {
        return request { accountService.visitLogin() }
    }

    /**
     * Blocks until the response arrives, so it should not run on the main thread. body() gives
     * null when the response is not successful, and errors thrown by execute() bypass request.
     */
    fun syncVisitLogin(): ResponseData<TokenInfo>? {
        return accountService.syncVisitLogin().execute().body()
    }


    suspend fun refreshToken(): ResponseData<TokenInfo>? {
        return request { accountService.refreshToken() }
    }

    /**
     * Takes the authorization value from the caller, whereas refreshToken passes nothing to the
     * service.
     */
    fun syncRefreshToken(authorization: String): ResponseData<TokenInfo>? {
        return accountService.syncRefreshToken(authorization).execute().body()
    }

    suspend fun sendAuthCode(phone: String): ResponseData<Any?>? {
        return request { accountService.sendAuthCode(phone) }
    }


    suspend fun authCodeLogin(phone: String, code: String): ResponseData<TokenInfo>? {
        return request { accountService.authCodeLogin(phone, code) }
    }

    suspend fun sytaRex(token: String): ResponseData<TokenInfo>? {
        return request { accountService.sytaRex(token) }
    }

    /**
     * The parameter map goes to the service unchanged; aliPay below does the same.
     */
    suspend fun wechatPay(map: Map<String, String>): ResponseData<JsonObject?>? {
        return request { accountService.wechatPay(map) }
    }

    suspend fun aliPay(map: Map<String, String>): ResponseData<JsonObject?>? {
        return request { accountService.aliPay(map) }
    }


    suspend fun getProductDetail(): ResponseData<ProductDetail?>? {
        return request { accountService.getProductDetail() }
    }

    suspend fun getMemberRecommend(): ResponseData<MutableList<RecommendBook?>?>? {
        return request { accountService.memberRecommend() }
    }

    suspend fun getAdConfig(): ResponseData<AdConfigBean?>? {
        return request { accountService.getAdConfig() }
    }

}
