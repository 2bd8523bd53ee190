/*
 * Launches the splash activity with the privacy prompt turned off, then waits for the main
 * activity it starts and builds that activity from the same intent.
 */
package testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.quatetix.module.main.ui.activity.MainActivity
import com.quatetix.playletapp.SplashActivity
import config.AdSwitchConfig
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** A later launch (privacy already agreed): the launcher SplashActivity, its countdown, then the main screen it opens. */
fun launchToMain(): ActivityController<MainActivity> {
    // Reading server starts the shared server and sets the URL properties before the splash makes
    // any request.
    TestBackend.server
    AdSwitchConfig.shouldShowPrivacy = false
    Robolectric.buildActivity(SplashActivity::class.java).setup()
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    // Peeking leaves the intent in the queue, so nextStartedActivity below can take it and launch
    // MainActivity with it.
    waitFor("the main screen") { app.peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
    return Robolectric.buildActivity(MainActivity::class.java, app.nextStartedActivity).setup()
}
