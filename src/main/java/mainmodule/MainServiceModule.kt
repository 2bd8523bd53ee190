/*
 * Hilt module in the application-wide component; Retrofit turns the MainService interface into one
 * client, kept by @Singleton.
 */
package mainmodule

import com.quatetix.module.main.model.service.MainService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object MainServiceModule {
    @Provides
    @Singleton
    fun provideMainService(retrofit: Retrofit): MainService = retrofit.create(MainService::class.java)
}
