/*
 * Route paths for the mine module's fragment and service, nested under /mine.
 */
package app.route

/**
 *功能:个人路由常量类
 */
class MineRoutes {
    companion object {
        const val ROOT = "/mine"
        const val FRAGMENT_MINE = "$ROOT/fragment_mine"

        const val SERVICE_MEMBER_END = "$ROOT/service_member_end"
    }
}
