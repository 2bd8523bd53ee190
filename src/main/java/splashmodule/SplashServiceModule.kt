/*
 * Hilt module in the application-wide component; Retrofit turns the SplashService interface into
 * one client, kept by @Singleton.
 */
package splashmodule

import com.quatetix.playletapp.model.seervice.SplashService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SplashServiceModule {
    @Provides
    @Singleton
    fun provideSplashService(retrofit: Retrofit): SplashService = retrofit.create(SplashService::class.java)
}
