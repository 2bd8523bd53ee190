package com.quatetix.playletapp

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.dengyu.coolvideo.R
import com.quatetix.module.main.ui.activity.MainActivity
import com.quatetix.module.player.ui.VideoPlayActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.TestBackend
import testing.waitFor

/**
 * The host's part of a start, as a phone does it: the server stand-in up and the base URL setting pointed at it, the
 * manifest's startup provider created (Robolectric installs no providers), the launcher activity started, consent
 * tapped as a first-start user would, the countdown's time let pass, and each activity the program starts brought
 * up. Prints what the main screen shows. The README's start command runs [startsToTheMainScreen].
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val server = TestBackend.server

    /** Starts the launcher, agrees to the privacy prompt and brings up each activity started until one is [T]. */
    private inline fun <reified T : Activity> launch(): T {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dengyu.coolvideo.androidx-startup")
        var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = { (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("privacy") as DialogFragment? }
        waitFor("the privacy prompt") { privacy() != null }
        privacy()!!.requireDialog().findViewById<View>(R.id.btn_agree).performClick()
        while (activity !is T) {
            var next: Intent? = null
            waitFor("the screen after ${activity.javaClass.simpleName}") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
            activity = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        }
        return activity
    }

    /** The texts that are on screen under [view], in layout order. */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun startsToTheMainScreen() {
        val main = launch<MainActivity>()
        val grid = main.findViewById<RecyclerView>(com.quatetix.module.home.R.id.ry_channel_list)
        val dramaRows = { (0 until grid.childCount).mapNotNull { grid.getChildAt(it).findViewById<TextView>(com.quatetix.module.home.R.id.tv_name)?.text?.toString() } }
        waitFor("the Home grid") { dramaRows().isNotEmpty() } // the empty view ("暂无推荐内容") is a row until the dramas come
        val tabs = texts(main.binding.easyNavigation)
        val dramas = dramaRows()
        println("Activity: ${main.javaClass.name} \"${main.title}\"")
        println("Texts: ${texts(main.window.decorView)}")
        println("Tabs: $tabs")
        println("Home grid: $dramas")
        assertEquals(listOf("剧场", "追剧", "我的"), tabs)
        assertEquals(listOf("归来的长兄", "山海小厨娘"), dramas.take(2)) // the server's recommend channel, in its order
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        // The other two tabs: each fragment comes from its route and shows
        for ((index, route) in listOf(1 to "/follow/fragment_follow", 2 to "/mine/fragment_mine")) {
            main.binding.easyNavigation.getChildAt(index).performClick()
            waitFor(route) { main.supportFragmentManager.findFragmentByTag(route)?.view?.isShown == true }
        }
    }

    @Test
    fun spreadBookOpensThePlayer() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "spread-device")
        server.registerSpread("spread-device", "103", "2")
        val player = launch<VideoPlayActivity2>()
        assertEquals("103", player.intent.getStringExtra("book_id"))
        assertEquals("2", player.intent.getStringExtra("chapter_id"))
    }
}
