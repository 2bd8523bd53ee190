/*
 * Route paths for the main module, each nested under /main.
 */
package app.route

/**
 *功能:主页面路由常量类
 */
class MainRoutes {
    companion object {
        const val ROOT = "/main"
        /**
         * Evaluates to "/main/", which is ROOT plus a trailing slash.
         */
        const val PREFIX = "${MainRoutes.ROOT}/"
        // activity
        const val ACTIVITY_MAIN = "$ROOT/activity_main"

        // service
        const val SERVICE_INTERACTION_AD = "$ROOT/service_interaction_ad"
    }
}
