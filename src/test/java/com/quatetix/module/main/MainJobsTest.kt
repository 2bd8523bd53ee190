/*
 * Launches the app to its main screen with launchToMain and checks two things that screen starts
 * on its own: the update prompt and the interstitial ad. The update test publishes a version on
 * TestBackend.server, which the rest of the run shares, so it restores version 1.0.0 in finally
 * whatever the outcome. The interstitial test moves the saved last-shown time ten minutes back and
 * checks that the time is written again once a new interstitial shows.
 */
package com.quatetix.module.main

import android.app.AlertDialog
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.draledor.module.setting.ui.activity.AboutUsActivity
import com.quatetix.module.main.ui.dialog.UpdateTipDialog
import config.AdSwitchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testing.TestBackend
import testing.launchToMain
import testing.waitFor

/** The main screen's update check and interstitial, reached from the launcher against the server and SDK stand-ins. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {
    @Test
    fun newerVersionPromptsOnTheMainScreenForcedBelowTheMinimumAndFromAbout() {
        // Current version 2.0.0 with minimum 1.5.0: the app's 1.0.0 is below the minimum, so the
        // prompt is forced.
        TestBackend.server.publishVersion("2.0.0", "1.5.0", "重要更新")
        try {
            val main = launchToMain().get()
            waitFor("the update prompt") { main.supportFragmentManager.findFragmentByTag("updateTip") != null }
            val dialog = main.supportFragmentManager.findFragmentByTag("updateTip") as UpdateTipDialog
            assertTrue(dialog.isForceUpdate)
            assertEquals("重要更新", dialog.binding.tvNewVersionContent.text.toString())

            // The About screen is built from the Intent the route recorded; clicking its version
            // row runs the check again and shows the prompt under the same "updateTip" tag.
            ARouter.getInstance().build("/setting/activity_about").navigation()
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            val about = Robolectric.buildActivity(AboutUsActivity::class.java, app.nextStartedActivity).setup().get()
            about.binding.rlVersionRoot.performClick()
            waitFor("the update prompt on About") { about.supportFragmentManager.findFragmentByTag("updateTip") != null }
        } finally {
            TestBackend.server.publishVersion("1.0.0", "1.0.0", "修复已知问题，优化播放体验")
        }
    }

    @Test
    fun interstitialShowsOnTheMainScreenAndAgainWhenAScreenComesBack() {
        AdSwitchConfig.saveInsertScreenClickTime(System.currentTimeMillis() - 600_000) // the last one long ago
        val main = launchToMain()
        waitFor("the interstitial") { (ShadowAlertDialog.getLatestDialog() as AlertDialog?)?.isShowing == true }
        // Showing the interstitial stores a fresh time, within the last minute.
        assertTrue(System.currentTimeMillis() - AdSwitchConfig.lastInsertScreenClickTime() < 60_000)

        // back from another app, long after: any screen's onRestart asks "/main/service_interaction_ad"
        val first = ShadowAlertDialog.getLatestDialog() as AlertDialog
        // Dismissed so that the later wait can tell a new dialog from this one.
        first.dismiss()
        AdSwitchConfig.saveInsertScreenClickTime(System.currentTimeMillis() - 600_000)
        main.pause().stop().restart().start().resume()
        // The latest dialog must be a different object from first, and it must be showing.
        waitFor("the interstitial again") { ShadowAlertDialog.getLatestDialog() !== first && ShadowAlertDialog.getLatestDialog()?.isShowing == true }
    }
}
