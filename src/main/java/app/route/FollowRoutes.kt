/*
 * Holds route paths for the follow module; every constant prefixes its fragment, activity or
 * service name with ROOT, so changing ROOT moves them all.
 */
package app.route

/**
 *功能:关注路由常量类
 */
class FollowRoutes {
    companion object {
        const val ROOT = "/follow"
        const val FRAGMENT_FOLLOW = "$ROOT/fragment_follow"

        const val ACTIVITY_MY_FOLLOW = "$ROOT/activity_my_follow"
        const val ACTIVITY_WATCH_RECORD = "$ROOT/activity_watch_record"
        const val ACTIVITY_MY_LIKE = "$ROOT/activity_my_like"

        const val SERVICE_FOLLOW = "$ROOT/service_follow"
    }
}
