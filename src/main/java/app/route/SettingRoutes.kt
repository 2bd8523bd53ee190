/*
 * Route paths for the settings module's four activities, each formed as /setting/ followed by the
 * page name.
 */
package app.route

/**
 *功能:设置路由常量类
 */
class SettingRoutes {
    companion object {
        const val ROOT = "/setting"
        const val ACTIVITY_SETTING = "$ROOT/activity_setting"
        const val ACTIVITY_ABOUT = "$ROOT/activity_about"
        const val ACTIVITY_CONTACT = "$ROOT/activity_contact"
        const val ACTIVITY_PRIVACY_AGREEMENT = "$ROOT/activity_privacy_agreement"
    }
}
