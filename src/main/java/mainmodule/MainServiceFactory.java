/*
 * Gives Dagger the MainService: get() takes a Retrofit from retrofitProvider and passes it to
 * MainServiceModule.provideMainService, failing on a null result. The Singleton scope in its
 * metadata mirrors that module method's @Singleton.
 */
package mainmodule;

import com.quatetix.module.main.model.service.MainService;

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
public final class MainServiceFactory implements Factory<MainService> {
  private final Provider<Retrofit> retrofitProvider;

  public MainServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MainService get() {
    // Every get() builds through the module again; any reuse comes from the component holding this
    // factory.
    return provideMainService(retrofitProvider.get());
  }

  public static MainServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MainServiceFactory(retrofitProvider);
  }

  public static MainService provideMainService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MainServiceModule.INSTANCE.provideMainService(retrofit));
  }
}
