package w5

/**
 * How VideoPlayManager.initPlayer ends: the episode list and the first details are in the view, or
 * the loading failed.
 */
interface PlayStateListener {
    fun onPlaylistLoaded()

    fun onPlaylistError(t: Throwable)
}
