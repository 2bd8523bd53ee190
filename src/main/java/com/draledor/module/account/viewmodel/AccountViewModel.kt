/*
 * Runs the account screens' server actions and keeps login state in step with them. Most public
 * methods hand liveDataCallBack a request block on accountModel, a block that receives its result
 * and an error block. Results go out through the LiveData fields, are saved in UserManager and are
 * announced as named AppEventBus events. Every login path ends in loginSuccess, which marks the
 * token as a normal or visitor login, and getUserInfo later reads that mark. syncRefreshToken
 * calls accountModel directly and returns a token string, falling back to a visitor login after
 * cleanUserInfo wipes the old session.
 */
package com.draledor.module.account.viewmodel

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonObject
import com.draledor.module.account.R
import com.draledor.module.account.model.bean.ProductDetail
import com.draledor.module.account.model.bean.RecommendBook
import com.draledor.module.account.model.bean.TokenInfo
import com.draledor.module.account.model.bean.UserInfo
import com.draledor.payframework.config.ConanPayChannel
import com.quatetix.lib.common.base.extension.appContext
import com.quatetix.lib.common.base.extension.runOnMainThread
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.lib.common.base.model.ResponseData
import com.quatetix.lib.common.base.viewmodel.BaseViewModel
import com.quatetix.module.provider.contract.IUserinfoService
import dagger.hilt.android.lifecycle.HiltViewModel
import user.UserManager
import account.AccountModel
import config.AdSwitchConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import toast.ToastUtil
import bus.LiveDataBus as AppEventBus
import javax.inject.Inject
import util.AdTrackReporter
import t4.LogUtil
import util.TextHelper as ResourceHelper
import t4.TopActivityProvider
import p3.PayManager
import callback.PayCallback as PayCallbackInterface

/**
 * 个人中心
 *
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    val accountModel: AccountModel,
) : BaseViewModel() {

    /**
     * Filled by cleanUserInfo from ARouter on first use, then reused.
     */
    var iUserinfoService: IUserinfoService? = null

    /**
     * Only ever set to true in this class, so once an auth code is sent or an auth-code login
     * starts, every later getUserInfo report carries true.
     */
    var loginByAuthCode: Boolean = false
    /**
     * Receives true only after sendAuthCode succeeds; nothing here posts false.
     */
    var countDownLiveData = MutableLiveData<Boolean>()
    var userInfoLiveData = MutableLiveData<UserInfo>()
    /**
     * Set only by a normal login; a visitor login never touches it.
     */
    var loginSuccessLiveData = MutableLiveData<Boolean>()
    var memberRecommendLiveData = MutableLiveData<List<RecommendBook>>()
    var productDetailLiveData = MutableLiveData<ProductDetail>()


    /** 获取广告开关 */
    fun getAdConfig() {
        // The config is saved only when the response carries data, and errors are ignored.
        liveDataCallBack(
            {
                accountModel.getAdConfig()?.data
            }, {
                if (it != null) {
                    AdSwitchConfig.saveConfig(it)
                }
            }, {

            }

        )
    }


    fun getUserInfo() {
        liveDataCallBack(
            {
                accountModel.getUserInfo()
            },
            {
                if (it != null) {
                    // The !! throws if no token has been saved yet, so this must follow a login
                    // that ran loginSuccess. For a visitor, a name like "用户123" is shown as
                    // "游客123".
                    val token = UserManager.getTokenInfo()!!
                    if (!token.isNormalLogin) {//如果是当前游客登录，处理用户名
                        val mUserName = it.data.userName
                        if (mUserName.startsWith("用户")) {
                            it.data.userName = mUserName.replace("用户", "游客")
                        }
                    }
                    // The screen, the login report and the saved copy get the adjusted name first;
                    // the event and update notice go out last, after the save.
                    userInfoLiveData.value = it.data
                    AdTrackReporter.reportLogin(it.data.userId, loginByAuthCode)
                    UserManager.saveUserInfo(it.data)
                    AppEventBus.get("refresh_user_info_success").post("")
                    UserManager.onUserInfoUpdated()
                }
            },
            {
                LogUtil.d("AccountMemberActivity", "getUserInfo111: ${it.message} ")
                ToastUtil.makeText(appContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    /** 请求会员推荐数据 **/
    fun getMemberRecommend() {
        liveDataCallBack(
            {
                // Null entries are dropped, and the value is null when the response or its data is
                // null.
                accountModel.getMemberRecommend()?.data?.filterNotNull()
            },
            {
                memberRecommendLiveData.setValue(it)
            },
            {
            }
        )
    }

    /** 获取产品详情 **/
    fun getProductDetail() {
        liveDataCallBack(
            {
                accountModel.getProductDetail()?.data
            },
            {
                productDetailLiveData.setValue(it)
            },
            {}
        )
    }

    fun authCodeLogin(phone: String, code: String) {
        liveDataCallBack(
            {
                // The flag is set before the request, so it stays true even when this login fails.
                loginByAuthCode = true
                accountModel.authCodeLogin(phone, code)

            },
            {
                if (it != null) {
                    loginSuccess(true, it.data)
                }
            },
            {
                ToastUtil.makeText(appContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    fun sendAuthCode(phone: String) {
        liveDataCallBack(
            {
                accountModel.sendAuthCode(phone)
            },
            {
                val msg = ResourceHelper.instance.getString(R.string.account_auth_code_send_success)
                ToastUtil.makeText(appContext(), msg, Toast.LENGTH_SHORT).show()
                // This flag is sent with the login report in getUserInfo; authCodeLogin also sets it
                // to true when its request starts.
                loginByAuthCode = true
                countDownLiveData.value = true
            },
            {
                ToastUtil.makeText(appContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    fun quitLogin() {
        liveDataCallBack(
            {
                // Only the event is posted on success; the saved token and user info are not
                // cleared here.
                accountModel.quitLogin()
            }, {
                AppEventBus.get("quit_login").post("")
            }, {
                ToastUtil.makeText(appContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    fun cancelAccount() {
        liveDataCallBack(
            {
                // A failure shows nothing, and the success toast and event run whatever the data
                // holds.
                accountModel.cancelAccount()?.data
            }, {
                ToastUtil.makeText(
                    appContext(),
                    BaseApplication.instance.getString(R.string.account_cancel_account_success),
                    Toast.LENGTH_SHORT
                ).show()
                AppEventBus.get("cancel_account_success").post("")
            }, {
            }
        )
    }

    /**
     * Handled like authCodeLogin as a normal login, but loginByAuthCode is not set.
     */
    fun sytaRex(token: String) {
        liveDataCallBack(
            {
                accountModel.sytaRex(token)
            }, {
                if (it != null) {
                    loginSuccess(true, it.data)
                }
            }, {
                ToastUtil.makeText(appContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * Only the normal branch shows a toast and sets LiveData. The visitor branch just saves the
     * token and posts an event, and it is the only branch syncRefreshToken uses.
     */
    private fun loginSuccess(normalLogin: Boolean, tokenInfo: TokenInfo) {
        if (normalLogin) {
            ToastUtil.makeText(appContext(), "登陆成功", Toast.LENGTH_SHORT).show()
            tokenInfo.isNormalLogin = true
            loginSuccessLiveData.value = true
            UserManager.saveTokenInfo(tokenInfo)
            AppEventBus.get("normal_login_success").post("")
        } else {
            tokenInfo.isNormalLogin = false
            UserManager.saveTokenInfo(tokenInfo)
            AppEventBus.get("visit_login_success").post("")
        }
    }

    /**
     * 倒计时Flow
     * @param max 初始倒计时
     * @param scope 协程作用域
     * @param onTick 剩余秒数
     * @param onFinish 可选，倒计时结束回调
     * @return Job 可取消协程Job，可用于手动取消倒计时
     */
    fun countDownByFlow(
        max: Int,
        scope: CoroutineScope,
        onTick: (Int) -> Unit,
        onFinish: (() -> Unit)? = null
    ): Job {
        // With max = 3 it emits 3, 2, 1, 0 with a one-second pause after each value except 0, so
        // about three seconds pass. With a negative max the range is empty, so onFinish runs at
        // once. Only emission and delay run on IO, while onTick runs in scope's dispatcher.
        // Cancelling the Job ends the flow with an exception, so onFinish is skipped.
        return flow<Int> {
            for (time in max downTo 0) {
                emit(time)
                if (time != 0) delay(1000)
            }
        }
            .flowOn(Dispatchers.IO)
            // 每次发射数据时回调onTick
            .onEach { onTick(it) }
            // 倒计时正常结束回调
            .onCompletion { if (it == null) onFinish?.invoke() }
            // 在协程作用域中启动
            .launchIn(scope)
    }

    //-----------------------------------普通支付---------------------------------------------
    fun requestPay(payType: ConanPayChannel, map: Map<String, String>) {
        liveDataCallBack(
            {
                // Only the WeChat and Alipay channels start a payment; any other channel does
                // nothing and reports no error.
                when (payType) {
                    ConanPayChannel.channelWxPay -> {
                        val base = accountModel.wechatPay(map)
                        // The cast throws if data is null or not a JsonObject. The nested "data"
                        // object is passed to the SDK unchanged.
                        val data = (base?.data as JsonObject).get("data").asJsonObject
                        doPay(data, payType.channel)
                    }

                    ConanPayChannel.channelAliPay -> {
                        val base = accountModel.aliPay(map)
                        // Alipay returns a string here, which is wrapped as {"order": <string>}
                        // before doPay.
                        val data = (base?.data as JsonObject).get("data").asString
                        val json = JsonObject()
                        json.addProperty("order", data)
                        doPay(json, payType.channel)
                    }

                    else -> {
                        //没有此支付方式
                    }
                }

            },
            {

            },
            {
                LogUtil.d("requestPay", "requestPay: ${it.message}")
                ToastUtil.makeText(appContext(), it.message.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * The payment runs on whatever activity is on top at call time. Only success posts
     * charge_success; on failure the SDK message is ignored and a fixed toast is shown.
     */
    fun doPay(jsonObject: JsonObject, payType: String) {
        PayManager.getInstance().pay(
            TopActivityProvider.instance.getTopActivity(),
            payType,
            jsonObject,
            object : PayCallbackInterface {
                override fun onSuccess(data: Any?) {
                    ToastUtil.makeText(appContext(), "支付成功", Toast.LENGTH_SHORT).show()
                    AppEventBus.get("charge_success").post("")
                }

                override fun onFailure(msg: String?) {
                    ToastUtil.makeText(appContext(), "支付失败", Toast.LENGTH_SHORT).show()
                }
            }
        )
    }


    //--------------------------------------游客登录-------------------------------------------
    fun visitLogin() {
        liveDataCallBack(
            {
                // Only logged; a failure gets no toast and no retry.
                val tokenInfo: ResponseData<TokenInfo>? = accountModel.visitLogin()
                LogUtil.d("initData", "initData222: http 游客登录成功11 ${tokenInfo?.data != null}")
                tokenInfo
            }, {
                if (it != null) {
                    loginSuccess(false, it.data)
                    LogUtil.d("initData", "initData222: http 游客登录成功 ${it.data != null}")
                }
            }, {
                LogUtil.d("initData", "initData222: http 游客登录失败 ${it.message}")
            }
        )
    }

    //--------------------------------------登录信息过期通知-------------------------------------------
    fun syncRefreshToken(authorization: String): String {
        // An empty header or the bare "Bearer " prefix skips the refresh and goes straight to a
        // visitor login. For "Bearer abc" whose reply has code 0 and data, the new token is saved
        // and its accessToken returned.
        var tokenInfo: TokenInfo? = null
        var responseData: ResponseData<TokenInfo>? = null
        if (authorization.isNotEmpty() && authorization != "Bearer ") {
            responseData = accountModel.syncRefreshToken(authorization)
            // This branch returns early and uses the server's msg as the toast shown to a
            // logged-in user.
            if (responseData != null && responseData.code == -102) { //-102:  重新登录
                Log.d("syncRefreshToken", "start...........")
                //自动登录游客
                tokenInfo = accountModel.syncVisitLogin()?.data
                Log.d("syncRefreshToken", "syncRefreshToken: ${tokenInfo != null}")
                if (tokenInfo != null) {
                    cleanUserInfo(responseData.msg)
                    loginSuccess(false, tokenInfo)
                }
                // If the visitor login also gives no data, "" is returned and the old user info is
                // left in place.
                return tokenInfo?.accessToken ?: ""
            }
            // A reply with no data, or no reply at all, falls through to the visitor login below.
            tokenInfo = responseData?.data
            if (tokenInfo != null) {
                //如果存在新的token，同步至本地
                UserManager.saveTokenInfo(tokenInfo)
            }
        }
        //再次确认，防止刷新的token确实为空
        if (tokenInfo == null) {
            //自动登录游客
            val visitorToken = accountModel.syncVisitLogin()?.data //没有登录信息时，会调用
            // Nothing is cleared unless a visitor token was obtained.
            if (visitorToken != null) {
                cleanUserInfo("token is null, please login again")
                loginSuccess(false, visitorToken)
                tokenInfo = visitorToken
            }
        }
        // Callers get "" whenever neither a refreshed nor a visitor token exists, so they must treat
        // an empty result as no token.
        return tokenInfo?.accessToken ?: ""
    }


    /**
     * Callers run this before loginSuccess, so the new visitor token is saved after the old state
     * is cleared.
     */
    private fun cleanUserInfo(msg: String) {
        if (iUserinfoService == null) {
            iUserinfoService =
                ARouter.getInstance().build("/account/service_user_info")
                    .navigation() as IUserinfoService
        }
        // The logout and toast happen only for a logged-in user. The toast is posted to the main
        // thread because syncRefreshToken calls this straight from its caller's thread.
        if (iUserinfoService?.isLogin() == true) {
            iUserinfoService?.logout()
            runOnMainThread {
                ToastUtil.makeText(appContext(), msg, Toast.LENGTH_SHORT).show()
            }
        }
        // Runs even when no user was logged in.
        UserManager.clear()
    }
}
