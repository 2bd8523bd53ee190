/*
 * Drives CommonWebActivity through ARouter's "/common/web" route under Robolectric and checks what
 * it loads and how its state views follow the view model. openWeb performs the navigation, runs
 * the main looper, takes the recorded Intent and builds the activity from it, so each test sees
 * the extras the route put there. One test checks the WebView's URL, its extra headers and the
 * title bar. The other sets mStateLiveData values directly and reads the visibility of the loading
 * and error layouts.
 */
package com.quatetix.lib.common.base.ui.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.bar.TitleBar
import com.quatetix.lib.common.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import v4.ErrorState
import v4.LoadedState
import v4.LoadingState

@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {
    /**
     * Sent as the webUrl extra; the tests expect the same string back from activity.webUrl and as
     * the WebView's last loaded URL.
     */
    private val url = "http://127.0.0.1:8080/agreement"

    /** Opens "/common/web" as the app does, then starts the activity that the route asked for. */
    private fun openWeb(): CommonWebActivity {
        ARouter.getInstance().build("/common/web").withString("webUrl", url).navigation()
        // Runs whatever the navigation posted to the main looper before the started activity is
        // read.
        ShadowLooper.idleMainLooper()
        val started: Intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(CommonWebActivity::class.java, started).setup().get()
    }

    @Test
    fun routeOpensThePageWithTheCommonHeaders() {
        val activity = openWeb()
        assertEquals(url, activity.webUrl)
        val webView = activity.findViewById<WebView>(R.id.webView)!!
        val shadow = shadowOf(webView)
        assertEquals(url, shadow.lastLoadedUrl)
        // Two extra headers go with the load: platform fixed as "android", and app equal to the
        // package name.
        assertEquals("android", shadow.lastAdditionalHttpHeaders["platform"])
        assertEquals(activity.packageName, shadow.lastAdditionalHttpHeaders["app"])
        // setPageTitle writes into the common title bar's title view, which is read back here.
        activity.setPageTitle("协议")
        assertEquals("协议", activity.findViewById<TitleBar>(R.id.common_title_bar)!!.titleView.text.toString())
    }

    @Test
    fun loadingErrorAndRetryStates() {
        val activity = openWeb()
        val loading = activity.findViewById<View>(R.id.loading_layout)!!
        val error = activity.findViewById<View>(R.id.error_layout)!!
        // Before the test sets any state, the loading layout is hidden.
        assertEquals(View.GONE, loading.visibility)

        // The test runs on the main thread and the activity is resumed after setup, so LiveData
        // delivers each assignment at once and the visibility checks can follow without idling.
        activity.viewModel.mStateLiveData.value = LoadingState
        assertEquals(View.VISIBLE, loading.visibility)
        assertEquals(View.GONE, error.visibility)

        // An ErrorState swaps the two layouts, and its exception's message becomes the error
        // layout's tv_msg text.
        activity.viewModel.mStateLiveData.value = ErrorState(RuntimeException("网络异常"))
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("网络异常", error.findViewById<TextView>(R.id.tv_msg)!!.text.toString())

        // Tapping the error retries: the error view goes and the screen loads again.
        error.performClick()
        assertEquals(View.GONE, error.visibility)
        activity.viewModel.mStateLiveData.value = LoadingState
        assertEquals(View.VISIBLE, loading.visibility)
        activity.viewModel.mStateLiveData.value = LoadedState
        assertEquals(View.GONE, loading.visibility)
        // After LoadedState, the WebView is still inside the binding's wvContainer.
        assertNotNull(activity.binding.wvContainer.findViewById<WebView>(R.id.webView))
    }
}
