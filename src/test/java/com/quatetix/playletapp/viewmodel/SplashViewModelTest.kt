/*
 * Runs SplashViewModel against a local BackendServer under Robolectric, using the Retrofit and
 * OkHttp clients that AppModule builds. setUp starts the server and points the base-URL property
 * at it before the clients are built. It also sets the ANDROID_ID that the tests register their
 * spread link under. The spread helper issues getSpreadId and then pumps the main looper until the
 * LiveData answer arrives.
 */
package com.quatetix.playletapp.viewmodel

import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.network.di.AppModule
import app.splash.di.SplashRepository
import backend.BackendServer
import com.quatetix.playletapp.model.seervice.SpreadInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import splashmodule.SplashServiceFactory

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    private val server = BackendServer()
    private lateinit var viewModel: SplashViewModel

    @Before
    fun setUp() {
        // start() returns the server's address, and the property is set before Retrofit is built
        // below.
        System.setProperty(AppModule.BASE_URL_PROPERTY, server.start())
        val context = ApplicationProvider.getApplicationContext<Context>()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val retrofit = AppModule.provideRetrofit(
            AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor())
        )
        viewModel = SplashViewModel(SplashRepository(SplashServiceFactory.provideSplashService(retrofit)))
    }

    @After
    fun tearDown() {
        server.stop()
        // Clearing the property stops a later test from picking up the address of this stopped
        // server.
        System.clearProperty(AppModule.BASE_URL_PROPERTY)
    }

    /** Asks for the spread as the splash does and waits for the answer on the main thread. */
    private fun spread(): SpreadInfo {
        val answers = ArrayList<SpreadInfo>()
        viewModel.spreadIdLiveData.observeForever { answers.add(it) }
        answers.clear() // a value from an earlier request is delivered on observe
        viewModel.getSpreadId()
        // Waits for up to 10 s. Idling the main looper delivers the LiveData value, and the sleep
        // gives the network thread time to answer.
        val deadline = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // single() fails both when nothing arrived before the deadline and when more than one
        // value arrived.
        return answers.single()
    }

    @Test
    fun promotionOpensItsDramaOnceAndTheDeviceKeepsItsSpreadId() {
        // The link is tied to the same id as the ANDROID_ID set in setUp, so the first spread
        // request gets book 103, chapter 5.
        server.registerSpread("device-1", "103", "5")
        val first = spread()
        assertTrue(first.spreadId.isNotEmpty())
        assertEquals("103", first.bookId)
        assertEquals("5", first.chapterId)

        // The second request keeps the device's spread id, but the link has already been handed
        // out, so bookId comes back as "0".
        val second = spread()
        assertEquals(first.spreadId, second.spreadId)
        assertEquals("0", second.bookId)
    }

    @Test
    fun failedRequestGivesAnEmptySpreadSoTheSplashStillGoesOn() {
        // The server is stopped before the request, so the call fails, and the test expects an
        // empty spread with bookId "0".
        server.stop()
        val info = spread()
        assertEquals("", info.spreadId)
        assertEquals("0", info.bookId)
    }
}
