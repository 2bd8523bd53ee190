/*
 * Builds the app's HTTP stack for the singleton component. The header interceptor and the logging
 * interceptor feed into an OkHttpClient with 15-second connect and read timeouts. Retrofit wraps
 * that client with the base URL and Gson conversion.
 */
package app.network.di

import app.network.interceptor.HttpConfig
import com.dengyu.coolvideo.R
import com.quatetix.lib.common.base.application.BaseApplication
import com.quatetix.lib.common.base.net.interceptor.LoggingInterceptor
import com.quatetix.lib.common.base.net.interceptor.LogcatLogger
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The network: one OkHttpClient with the common headers and logging, one Retrofit on the base URL.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    /** The Java system property that points the app at its server; else the string resource base_url. */
    const val BASE_URL_PROPERTY = "app.base.url"

    /**
     * The system property is used whenever it is set. Only when it is null is the base_url
     * resource read, which needs BaseApplication's context to be available already.
     */
    fun baseUrl(): String =
        System.getProperty(BASE_URL_PROPERTY) ?: BaseApplication.getContext().getString(R.string.base_url)

    @Provides
    fun provideRequestInterceptor(): HttpConfig = HttpConfig()

    @Provides
    fun provideLoggingInterceptor(): LoggingInterceptor = LoggingInterceptor(LogcatLogger())

    /**
     * Application interceptors run in the order they are added, so the logging interceptor sees
     * each request after HttpConfig has applied the common headers and the token.
     */
    @Provides
    fun provideOkHttpClient(interceptor: HttpConfig, loggingInterceptor: LoggingInterceptor): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .addInterceptor(loggingInterceptor)
            .build()

    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
