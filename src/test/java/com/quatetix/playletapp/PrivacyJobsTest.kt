/*
 * Launches SplashActivity on a first start, finds the privacy dialogs by tag with dialog(), and
 * checks three paths. Disagree then agree runs the startup tasks and opens the main screen.
 * Disagreeing twice finishes the splash and leaves the prompt due. The agreement link opens the
 * web page. ShadowLooper.idleMainLooper runs between taps so each new dialog's transaction is
 * committed before it is looked up.
 */
package com.quatetix.playletapp

import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.ads.AdSdkManager
import com.quatetix.lib.common.R
import com.quatetix.lib.common.base.ui.activity.CommonWebActivity
import com.quatetix.module.main.ui.activity.MainActivity
import com.quatetix.playletapp.dialog.PrivacyDialogFragment
import com.quatetix.playletapp.dialog.PrivacyDialogFragmentConfirm
import config.AdSwitchConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.TestBackend
import testing.waitFor

/** The privacy prompt on the first launch of the launcher SplashActivity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PrivacyJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun launch(): SplashActivity {
        // Read only to create the shared server before the splash starts.
        TestBackend.server
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    private fun SplashActivity.dialog(tag: String) = supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    @Test
    fun disagreeAsksAgainAndAgreeThereRunsTheStartUpTasksAndOpensTheMainScreen() {
        AdSdkManager.initialized = false // static: an earlier test in this run may have started the ad SDKs
        val splash = launch()
        val privacy = splash.dialog("privacy") as PrivacyDialogFragment
        privacy.binding.btnDisagree.performClick()
        // Runs the pending transaction that adds the confirm dialog.
        ShadowLooper.idleMainLooper()
        val confirm = splash.dialog("confirmDialog") as PrivacyDialogFragmentConfirm
        assertEquals("退出", confirm.binding.btnDisagree.text.toString())
        // The ad SDKs are not started before consent is given.
        assertFalse(AdSdkManager.initialized)
        confirm.binding.btnAgree.performClick()
        // The agree click clears the prompt flag and starts the ad SDKs before returning.
        assertFalse(AdSwitchConfig.shouldShowPrivacy)
        assertTrue(AdSdkManager.initialized)
        val main = MainActivity::class.java.name
        // The main screen may be started later than the click, so its start is polled.
        waitFor("the main screen") { shadowOf(app).peekNextStartedActivity()?.component?.className == main }
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingTwiceLeavesTheAppWithThePromptStillDue() {
        val splash = launch()
        (splash.dialog("privacy") as PrivacyDialogFragment).binding.btnDisagree.performClick()
        ShadowLooper.idleMainLooper()
        (splash.dialog("confirmDialog") as PrivacyDialogFragmentConfirm).binding.btnDisagree.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(splash.isFinishing)
        // No activity was started, and the prompt is still due on the next launch.
        assertTrue(AdSwitchConfig.shouldShowPrivacy)
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun agreementLinkOpensTheWebPage() {
        val privacy = launch().dialog("privacy") as PrivacyDialogFragment
        val text = privacy.binding.tvPrivacy.text as Spanned
        // The first clickable span in the privacy text is the agreement link.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).first()
        link.onClick(privacy.binding.tvPrivacy)
        ShadowLooper.idleMainLooper()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, started.component!!.className)
        // The started intent is built into the web activity, and its WebView's last loaded URL is
        // checked.
        val web = Robolectric.buildActivity(CommonWebActivity::class.java, started).setup().get()
        assertEquals("https://api.drama.example/userAgreement", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
