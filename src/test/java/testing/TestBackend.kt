package testing

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The server stand-in, started once for the test run; each use points the app's base URL setting, and the player
 * stand-in's host setting, at it (tests with servers of their own move or clear the base URL setting).
 */
object TestBackend {
    private val started: BackendServer by lazy { BackendServer().apply { start() } }
    val server: BackendServer get() = started.also {
        System.setProperty("app.base.url", it.baseUrl())
        System.setProperty("aliplayer.hosts", "vod.example=" + it.baseUrl()) // the v1 player's fixed test stream's host
    }
}

/** Runs the main looper (and lets the network threads answer) until [condition] holds, or fails after 15 s. */
fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}
