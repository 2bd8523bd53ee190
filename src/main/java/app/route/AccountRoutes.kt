/*
 * Defines route path strings for the account module, each built by appending a page or service
 * name to the shared /account root.
 */
package app.route

/**
 *功能:账户路由常量类
 */
class AccountRoutes {
    companion object {
        const val ROOT = "/account"

        const val ACTIVITY_MEMBER = "$ROOT/activity_member"
        const val ACTIVITY_CHARGE = "$ROOT/activity_charge"
        const val ACTIVITY_ACCOUNT_MANAGE = "$ROOT/activity_account_manage"
        const val SERVICE_USER_INFO = "$ROOT/service_user_info"
    }
}
