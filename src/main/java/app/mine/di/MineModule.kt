package app.mine.di

import app.mine.repository.MineRepository
import com.quatetix.module.mine.model.service.MineService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * The mine service and its repository; the component keeps one instance of this module.
 */
@Module
@InstallIn(SingletonComponent::class)
class MineModule {
    @Singleton
    @Provides
    fun provideMineService(retrofit: Retrofit): MineService = retrofit.create(MineService::class.java)

    @Singleton
    @Provides
    fun provideMineRepository(mineService: MineService): MineRepository = MineRepository(mineService)
}
