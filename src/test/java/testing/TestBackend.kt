package testing

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The server stand-in, started once for the test run; the app's base URL setting points at it. */
object TestBackend {
    val server: BackendServer by lazy { BackendServer().also { System.setProperty("app.base.url", it.start()) } }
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
