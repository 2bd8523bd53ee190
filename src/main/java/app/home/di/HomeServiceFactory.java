/*
 * Dagger factory for HomeService: each get() pulls a Retrofit from the provider and passes it to
 * HomeModule.Companion.provideHomeService. Nothing in this class caches the result, despite the
 * Singleton scope recorded in its metadata.
 */
package app.home.di;

import com.quatetix.module.home.model.service.HomeService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HomeServiceFactory implements Factory<HomeService> {
    public final Provider<Retrofit> retrofitProvider;

    public HomeServiceFactory(Provider<Retrofit> provider) {
        this.retrofitProvider = provider;
    }

    public static HomeServiceFactory create(Provider<Retrofit> provider) {
        return new HomeServiceFactory(provider);
    }

    /**
     * A null from the module is rejected with NullPointerException rather than returned.
     */
    public static HomeService provideHomeService(Retrofit retrofit) {
        return Preconditions.checkNotNull(HomeModule.Companion.provideHomeService(retrofit));
    }

    @Override
    public HomeService get() {
        return provideHomeService(this.retrofitProvider.get());
    }
}
