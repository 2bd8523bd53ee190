/*
 * Runs a suspend network call on the IO dispatcher, then turns the returned ResponseData code into
 * either the response itself or a thrown exception. Codes 200 and 0 pass through unchanged.
 * Login-expiry codes first clear the stored login through the account service found by ARouter,
 * send a login-invalid notice and show a toast, and only then throw.
 */
package com.quatetix.lib.common.base.model

import android.util.Log
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.quatetix.lib.common.base.extension.appContext
import com.quatetix.module.provider.contract.IUserinfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import toast.ToastUtil

open class BaseModel {
    suspend fun <T> request(call: suspend () -> ResponseData<T>): ResponseData<T> {
        // withContext suspends until the call finishes on IO, so the code check below runs back on
        // the caller's dispatcher.
        val dataResult = withContext(Dispatchers.IO) {
            call.invoke()
        }

        when (dataResult.code) {
            -101, 100, 401 -> {
                val userInfoService =
                    ARouter.getInstance().build("/account/service_user_info")
                        .navigation() as IUserinfoService
                userInfoService.clearLoginInfo()
                userInfoService.notifyLoginInvalid()
                ToastUtil.makeText(appContext, "登陆过期,请重新登陆", Toast.LENGTH_SHORT).show()
                // The toast text is fixed here, while the -102 branch shows the server msg
                // instead; each branch throws its own exception type.
                throw TokenInvalidException(dataResult.msg)
            }
            -102 -> {
                val userInfoService =
                    ARouter.getInstance().build("/account/service_user_info")
                        .navigation() as IUserinfoService
                userInfoService.clearLoginInfo()
                userInfoService.notifyLoginInvalid()
                ToastUtil.makeText(appContext, dataResult.msg, Toast.LENGTH_SHORT).show()
                throw RefreshTokenInvalidException(dataResult.msg)
            }
            200, 0 -> {
                return dataResult
            }
            403 -> throw NoPermissionsException(dataResult.msg)
            404 -> throw NotFoundException(dataResult.msg)
            500 -> throw InterfaceErrException(dataResult.msg)
            504 -> throw TimeOutErrException(dataResult.msg)
            else -> {
                Log.d("OtherException", "Exception  ${dataResult.msg} ")
                throw Exception(dataResult.msg)
            }
        }
    }
}
