/*
 * Builds the player's repository the way the app's injection does, from AppModule's OkHttp client
 * and Retrofit through the two Dagger factories, and runs it against a local BackendServer. The
 * server's address goes into a system property before any test and is cleared after all of them.
 * Each test first signs in as a guest and saves the token under the same key UserManager's token
 * info uses, then checks episode lists, free versus paid details, ad unlocking, and like and
 * follow states.
 */
package app.video.inject

import app.network.di.AppModule
import app.network.interceptor.HttpConfig
import backend.BackendServer
import com.google.gson.JsonParser
import com.quatetix.lib.common.base.application.BaseApplication
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import t4.KeyValueStore
import videomodule.VideoPlayServiceFactory
import videomodule.VideoPlayServiceRepositoryFactory

/** The player's repository as the app builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VideoRepositoryTest {
    companion object {
        /**
         * One server serves every test in the class.
         */
        private val server = BackendServer()

        @BeforeClass
        @JvmStatic
        fun start() {
            // @BeforeClass runs before the test instance exists, so the address is in place before
            // the fields below build the client and Retrofit.
            System.setProperty(AppModule.BASE_URL_PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty(AppModule.BASE_URL_PROPERTY)
        }
    }

    /**
     * The same interceptors as the app's client, so these requests are built as the app's are.
     */
    private val client = AppModule.provideOkHttpClient(AppModule.provideRequestInterceptor(), AppModule.provideLoggingInterceptor())
    private val repository = VideoPlayServiceRepositoryFactory.provideVideoPlayRepository(
        VideoPlayServiceFactory.provideVideoPlayService(AppModule.provideRetrofit(client))
    )

    /** Signs in as this device's guest and keeps the token where the app keeps it. */
    private fun loginAsGuest() {
        val request = Request.Builder().url(AppModule.baseUrl() + "user/visitLogin").post(FormBody.Builder().build()).build()
        // Uses the raw client instead of the repository to call the guest login directly.
        val body = client.newCall(request).execute().use { it.body!!.string() }
        // Stores only the response's "data" object as JSON text, the form UserManager.getTokenInfo
        // parses into TokenInfo.
        KeyValueStore.put(HttpConfig.TOKEN_INFO_KEY, JsonParser.parseString(body).asJsonObject.get("data").toString())
    }

    @Test
    fun freeEpisodeGivesItsUrlAndPaidOneNeedsPayUntilUnlockedByAd() = runBlocking {
        loginAsGuest()
        val episodes = repository.getVideoList("101", 1).data
        assertEquals(30, episodes.size) // every page of the drama
        assertEquals("101001", episodes[0].chapterId)

        val free = repository.getVideoDetail("101", "101001").data
        assertFalse(free.needPay)
        // A free episode's content is a URL on the same server.
        assertTrue(free.content.startsWith(AppModule.baseUrl()))

        val paid = repository.getVideoDetail("101", "101024").data
        assertTrue(paid.needPay)
        // A locked paid episode comes back with empty content and a non-empty product list.
        assertEquals("", paid.content)
        assertTrue(paid.product!!.product.isNotEmpty())

        // After the ad unlock, the same detail request returns needPay false with content, so the
        // server keeps the unlock.
        repository.unlockChapterByAd("101", "101024")
        val unlocked = repository.getVideoDetail("101", "101024").data
        assertFalse(unlocked.needPay)
        assertTrue(unlocked.content.isNotEmpty())
    }

    @Test
    fun likeAndFollowCodesAreKeptPerUser() = runBlocking {
        loginAsGuest()
        repository.likeVideo("102", "102001", "1")
        assertTrue(repository.getChapterLike("102", "102001").data.hasLike)
        // Code "1" sets the like and "2" clears it, each read back through getChapterLike.
        repository.likeVideo("102", "102001", "2")
        assertFalse(repository.getChapterLike("102", "102001").data.hasLike)

        // Follow uses the same "1" and "2" codes, read back through getDramaDetail's hasFollow.
        repository.followVideo("102", "1")
        assertTrue(repository.getDramaDetail("102").data.hasFollow)
        repository.followVideo("102", "2")
        assertFalse(repository.getDramaDetail("102").data.hasFollow)
    }
}
