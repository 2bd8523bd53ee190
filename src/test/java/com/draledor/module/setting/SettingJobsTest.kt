/*
 * Checks the settings module's screens by opening each one from the Mine tab and replaying the
 * intent that the tap started, using the started, openMineTab and toast helpers from the account
 * package. Before any test runs, the class publishes the test server's base URL. The tests then
 * assert on binding texts, toasts, a cache file and the clipboard.
 */
package com.draledor.module.setting

import android.content.ClipboardManager
import android.content.Context
import com.draledor.module.account.openMineTab
import com.draledor.module.account.started
import com.draledor.module.account.toast
import com.draledor.module.setting.ui.activity.AboutUsActivity
import com.draledor.module.setting.ui.activity.ContactCustomerActivity
import com.draledor.module.setting.ui.activity.PrivacyAgreementActivity
import com.draledor.module.setting.ui.activity.SettingActivity
import com.quatetix.lib.common.base.ui.activity.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestBackend
import testing.waitFor
import java.io.File

/** Settings, About, Contact and the privacy agreement, reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class SettingJobsTest {
    companion object {
        /**
         * Runs once per class and stores the started server's base URL under app.base.url.
         */
        @BeforeClass
        @JvmStatic
        fun pointAtServer() {
            System.setProperty("app.base.url", TestBackend.server.start())
        }
    }

    /**
     * Settings is never built directly: the Mine tab's setting icon is tapped and the intent that
     * tap started is replayed.
     */
    private fun openSettings(): SettingActivity {
        openMineTab().binding.ivSetting.performClick()
        return started(SettingActivity::class.java)
    }

    @Test
    fun settingsClearsTheCacheAndOpensPrivacyAndAbout() {
        val settings = openSettings()
        // 4096 bytes are written to the cache directory so the measured size is above zero before
        // the clear.
        val file = File(settings.cacheDir, "episode.cache").apply { writeBytes(ByteArray(4096)) }
        // The size is measured again after the file exists, so the label must then differ from the
        // zero text.
        settings.viewModel.getCacheSize(settings)
        assertNotEquals("清理缓存 0.0B", settings.binding.tvCacheSize.text.toString())
        // Tapping the size label clears the cache; the toast, the deleted file and the label reset
        // to 0.0B are all checked right away, with no wait.
        settings.binding.tvCacheSize.performClick()
        assertEquals(settings.getString(R.string.setting_clear_cache_success), toast())
        assertFalse(file.exists())
        assertEquals("清理缓存 0.0B", settings.binding.tvCacheSize.text.toString())

        settings.binding.rlPrivateRoot.performClick()
        // started fails if the expected screen is not among the intents started since the last
        // read, so each row is checked straight after its tap.
        started(PrivacyAgreementActivity::class.java)
        settings.binding.rlAboutRoot.performClick()
        started(AboutUsActivity::class.java)
    }

    @Test
    fun aboutShowsTheVersionChecksForUpdatesAndCopiesTheQqNumber() {
        openSettings().binding.rlAboutRoot.performClick()
        val about = started(AboutUsActivity::class.java)
        assertEquals("版本号: V1.0.0", about.binding.tvVersion.text.toString())
        about.binding.rlVersionRoot.performClick()
        waitFor("update check") { toast() == "已是最新版本" } // the server publishes 1.0.0
        about.binding.rlQqRoot.performClick()
        // The !! fails if the tap set no clip.
        val clip = (about.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("123456789", clip.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", toast())
    }

    @Test
    fun contactOpensFromTheMineTab() {
        // The fourth custom row on the Mine tab opens the contact screen.
        openMineTab().binding.mineCustomItem4.root.performClick()
        val contact = started(ContactCustomerActivity::class.java)
        assertEquals("联系客服", contact.titleBar.titleView.text.toString())
    }

    @Test
    fun privacyAgreementRowsOpenTheWebPage() {
        openSettings().binding.rlPrivateRoot.performClick()
        val privacy = started(PrivacyAgreementActivity::class.java)
        privacy.binding.rlUserAgreementRoot.performClick()
        // Each agreement row opens the common web screen with its own URL.
        assertEquals("https://api.example/userAgreement", started(CommonWebActivity::class.java).webUrl)
        privacy.binding.rlPrivacyPolicyRoot.performClick()
        assertEquals("https://api.example/privacyPolicy", started(CommonWebActivity::class.java).webUrl)
    }
}
