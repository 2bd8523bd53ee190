/*
 * Exercises FollowViewModel against a private BackendServer that is stopped after each test. A raw
 * OkHttp client makes a guest login and stores the returned token in KeyValueStore, then posts a
 * follow, a like and a read record. The view model's three list LiveData are then awaited and
 * compared with those records. Finally, an unfollow followed by refreshFollowData must empty the
 * follow list.
 */
package com.quatetix.followplaylet.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import app.network.di.AppModule
import app.network.interceptor.HttpConfig
import backend.BackendServer
import com.google.gson.JsonParser
import followmodule.FollowServiceModule
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import t4.KeyValueStore

/** The follow tab's three lists, read from the server after a follow, a like and a watch made as the player makes them. */
@RunWith(RobolectricTestRunner::class)
class FollowViewModelTest {
    /**
     * Each test instance has its own server, which stop() shuts down after the test.
     */
    private val server = BackendServer()

    @After
    fun stop() = server.stop()

    /**
     * Polls for up to 10 seconds, idling the main looper so posted values are delivered; value!!
     * throws if nothing arrived in time.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun followLikeAndWatchShowInTheirLists() {
        val base = server.start()
        System.setProperty(AppModule.BASE_URL_PROPERTY, base)
        // The client comes from the app's module and is also passed into the view model's
        // Retrofit, so both share one setup.
        val client: OkHttpClient = AppModule.provideOkHttpClient(HttpConfig(), AppModule.provideLoggingInterceptor())
        // Posts a form when form is given, otherwise sends a GET; an empty map still posts, as the
        // visitLogin call does.
        fun call(path: String, form: Map<String, String>? = null): String {
            val builder = Request.Builder().url(base + path)
            if (form != null) builder.post(FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build())
            return client.newCall(builder.build()).execute().body!!.string()
        }
        // The data object of the login reply is kept as JSON text for storage.
        val token = JsonParser.parseString(call("user/visitLogin", emptyMap())).asJsonObject["data"]
        KeyValueStore.put(HttpConfig.TOKEN_INFO_KEY, token.toString())
        call("book/follow", mapOf("book_id" to "101", "has_follow" to "1"))
        call("book/like", mapOf("book_id" to "102", "chapter_id" to "102003", "has_like" to "1"))
        call("report/readRecord", mapOf("book_id" to "103", "chapter_id" to "103002"))

        val model = FollowViewModel(FollowServiceModule.provideFollowRepository(
            FollowServiceModule.provideFollowService(AppModule.provideRetrofit(client))))
        // Each list is read at page 1.
        assertEquals(listOf("101"), model.getFollowData(1).await().map { it.bookId })
        val likes = model.getLikeData(1).await()
        assertEquals(listOf("102" to "102003"), likes.map { it.bookId to it.chapterId })
        assertEquals(3, likes[0].chapterOrder)
        val history = model.getWatchRecordData(1).await()
        assertEquals(listOf("103" to "103002"), history.map { it.bookId to it.myChapter })

        // an unfollow made while playing empties the list the tab observes once it is refreshed
        val follows = model.getFollowData(1)
        call("book/follow", mapOf("book_id" to "101", "has_follow" to "2"))
        model.refreshFollowData()
        val end = System.currentTimeMillis() + 10_000
        // follows.value!! assumes a value is already present; the loop ends when the list empties
        // or after 10 seconds.
        while (follows.value!!.isNotEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(emptyList<Any>(), follows.value)
    }
}
