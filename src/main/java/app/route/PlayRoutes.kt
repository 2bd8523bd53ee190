/*
 * Route paths for the play module, covering two video-playing activities and one service, all
 * nested under /play.
 */
package app.route

/**
 *功能:播放路由常量类
 */
class PlayRoutes {
    companion object {
        const val ROOT = "/play"
        const val ACTIVITY_PLAY_VIDEO = "$ROOT/activity_play_video"
        const val ACTIVITY_PLAY_VIDEO2 = "$ROOT/activity_play_video2"


        const val SERVICE_CACHE_VIDEO_DETAIL = "$ROOT/service_cache_video_detail"

    }
}
