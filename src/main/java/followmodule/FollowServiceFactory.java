/*
 * Gives Dagger the FollowService: get() takes a Retrofit from retrofitProvider and passes it to
 * FollowServiceModule.provideFollowService, failing on a null result. The Singleton scope in its
 * metadata mirrors the module method's @Singleton.
 */
package followmodule;

import com.quatetix.followplaylet.model.service.FollowService;

import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FollowServiceFactory implements Factory<FollowService> {
  public final Provider<Retrofit> retrofitProvider;

  public FollowServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FollowService get() {
    // No caching here; every get() builds through the module again, so sharing depends on the
    // component holding this factory.
    return provideFollowService(retrofitProvider.get());
  }

  public static FollowServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new FollowServiceFactory(retrofitProvider);
  }

  public static FollowService provideFollowService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FollowServiceModule.INSTANCE.provideFollowService(retrofit));
  }
}
