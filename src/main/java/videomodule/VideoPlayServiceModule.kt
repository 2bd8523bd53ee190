/*
 * Hilt module in the singleton component that builds the player's Retrofit service and wraps it in
 * VideoRepository, so the repository binding depends on the service binding, which depends on
 * Retrofit.
 */
package videomodule

import app.video.inject.VideoRepository
import com.quatetix.module.player.model.service.VideoPlayService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * The player's remote service and its repository, one of each for the app.
 */
@Module
@InstallIn(SingletonComponent::class)
object VideoPlayServiceModule {
    @Provides
    @Singleton
    fun provideVideoPlayService(retrofit: Retrofit): VideoPlayService =
        retrofit.create(VideoPlayService::class.java)

    @Provides
    @Singleton
    fun provideVideoPlayRepository(videoPlayService: VideoPlayService): VideoRepository =
        VideoRepository(videoPlayService)
}
