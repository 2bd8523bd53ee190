/*
 * Route paths for the home module, built under the /home root.
 */
package app.route

/**
 *功能:首页路由常量类
 */
class HomeRoutes {
    companion object {
        const val ROOT = "/home"
        const val FRAGMENT_HOME = "$ROOT/fragment_home"


    }
}
