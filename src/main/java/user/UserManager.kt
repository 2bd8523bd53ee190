package user

import app.network.interceptor.HttpConfig
import com.draledor.module.account.model.bean.TokenInfo
import com.draledor.module.account.model.bean.UserInfo
import t4.JsonParser
import t4.KeyValueStore

/**
 * The session on this device (also imported as e3.UserManager): the token info, under the key that HttpConfig
 * reads the access token from, and the user info, each kept as JSON in the key-value store.
 */
object UserManager {
    private const val USER_INFO_KEY = "user_info"

    fun getTokenInfo(): TokenInfo? = read(HttpConfig.TOKEN_INFO_KEY, TokenInfo::class.java)

    fun saveTokenInfo(tokenInfo: TokenInfo) =
        KeyValueStore.put(HttpConfig.TOKEN_INFO_KEY, JsonParser.toJson(tokenInfo, TokenInfo::class.java))

    fun getUserInfo(): UserInfo? = read(USER_INFO_KEY, UserInfo::class.java)

    fun saveUserInfo(userInfo: UserInfo) =
        KeyValueStore.put(USER_INFO_KEY, JsonParser.toJson(userInfo, UserInfo::class.java))

    /** Called once new user info is saved and announced; readers load it from the store, so nothing is cached. */
    fun onUserInfoUpdated() {}

    fun clear() {
        KeyValueStore.remove(HttpConfig.TOKEN_INFO_KEY)
        KeyValueStore.remove(USER_INFO_KEY)
    }

    private fun <T> read(key: String, type: Class<T>): T? =
        KeyValueStore.getString(key)?.let { JsonParser.fromJson(it, type) }
}
