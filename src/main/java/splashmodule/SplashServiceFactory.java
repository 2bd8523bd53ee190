/*
 * Gives Dagger the SplashService: get() takes a Retrofit from retrofitProvider and passes it to
 * SplashServiceModule.provideSplashService, failing on a null result. The Singleton scope in its
 * metadata mirrors that module method's @Singleton.
 */
package splashmodule;

import com.quatetix.playletapp.model.seervice.SplashService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplashServiceFactory implements Factory<SplashService> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashService get() {
    // Every get() builds through the module again; any reuse comes from the component holding this
    // factory.
    return provideSplashService(retrofitProvider.get());
  }

  public static SplashServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SplashServiceFactory(retrofitProvider);
  }

  public static SplashService provideSplashService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SplashServiceModule.INSTANCE.provideSplashService(retrofit));
  }
}
