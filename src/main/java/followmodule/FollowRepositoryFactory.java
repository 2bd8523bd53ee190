/*
 * Builds the FollowVideoModel for Dagger: get() asks followServiceProvider for a FollowService and
 * passes it to FollowServiceModule.provideFollowRepository, whose result must not be null. The
 * javax.inject.Singleton scope in the metadata matches the @Singleton on that module method.
 */
package followmodule;

import app.follow.FollowVideoModel;

import com.quatetix.followplaylet.model.service.FollowService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FollowRepositoryFactory implements Factory<FollowVideoModel> {
  public final Provider<FollowService> followServiceProvider;

  public FollowRepositoryFactory(Provider<FollowService> followServiceProvider) {
    this.followServiceProvider = followServiceProvider;
  }

  @Override
  public FollowVideoModel get() {
    // The service is requested on each get(), so any reuse of one service comes from the provider
    // that was passed in, not from this factory.
    return provideFollowRepository(followServiceProvider.get());
  }

  public static FollowRepositoryFactory create(Provider<FollowService> followServiceProvider) {
    return new FollowRepositoryFactory(followServiceProvider);
  }

  public static FollowVideoModel provideFollowRepository(FollowService followService) {
    return Preconditions.checkNotNullFromProvides(FollowServiceModule.INSTANCE.provideFollowRepository(followService));
  }
}
