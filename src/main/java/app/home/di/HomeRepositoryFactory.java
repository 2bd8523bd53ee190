/*
 * Dagger factory for HomeRepository: each get() takes a HomeService from the injected provider and
 * hands it to HomeModule.Companion.provideHomeRepository. The Singleton scope listed in the
 * metadata is not applied here, because get() calls the module on every call.
 */
package app.home.di;

import com.quatetix.module.home.model.service.HomeService;

import app.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeRepositoryFactory implements Factory<HomeRepository> {
    public final Provider<HomeService> serviceProvider;

    public HomeRepositoryFactory(Provider<HomeService> provider) {
        this.serviceProvider = provider;
    }

    public static HomeRepositoryFactory create(Provider<HomeService> provider) {
        return new HomeRepositoryFactory(provider);
    }

    /**
     * Used by get() and open to direct callers; a null from the module fails with
     * NullPointerException instead of being injected.
     */
    public static HomeRepository provideHomeRepository(HomeService homeService) {
        return Preconditions.checkNotNull(HomeModule.Companion.provideHomeRepository(homeService));
    }

    @Override
    public HomeRepository get() {
        return provideHomeRepository(this.serviceProvider.get());
    }
}
