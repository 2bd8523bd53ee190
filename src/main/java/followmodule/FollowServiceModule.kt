/*
 * Hilt module in the application-wide component: Retrofit turns the FollowService interface into a
 * client, and that client is the only input of the FollowVideoModel.
 */
package followmodule

import app.follow.FollowVideoModel
import com.quatetix.followplaylet.model.service.FollowService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The follow service and the one FollowVideoModel built on it.
 */
@Module
@InstallIn(SingletonComponent::class)
object FollowServiceModule {
    @Singleton
    @Provides
    fun provideFollowService(retrofit: Retrofit): FollowService = retrofit.create(FollowService::class.java)

    @Singleton
    @Provides
    fun provideFollowRepository(followService: FollowService): FollowVideoModel = FollowVideoModel(followService)
}
