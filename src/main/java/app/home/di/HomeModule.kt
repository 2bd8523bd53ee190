/*
 * Hilt creates HomeService from its interface with the shared Retrofit, then builds HomeRepository
 * around it, and @Singleton keeps one of each app-wide. The class is open, which lets
 * HomeRepositoryModule extend it.
 */
package app.home.di

import app.home.HomeRepository
import com.quatetix.module.home.model.service.HomeService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * 首页模块的依赖：HomeService 与 HomeRepository
 */
@Module
@InstallIn(SingletonComponent::class)
open class HomeModule {
    /**
     * The provider functions live in the companion, so Hilt can call them without an instance of
     * the module.
     */
    companion object {
        @Provides
        @Singleton
        fun provideHomeService(retrofit: Retrofit): HomeService = retrofit.create(HomeService::class.java)

        @Provides
        @Singleton
        fun provideHomeRepository(homeService: HomeService): HomeRepository = HomeRepository(homeService)
    }
}

/** The same module under the name the component's builder takes. */
class HomeRepositoryModule : HomeModule()
