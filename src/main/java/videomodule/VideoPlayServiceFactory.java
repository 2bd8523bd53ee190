/*
 * Dagger factory that makes VideoPlayService by taking a Retrofit from its provider and handing it
 * to VideoPlayServiceModule. The factory keeps no instance itself, so each get() asks the module
 * again; one service for the app comes from the singleton scope the component applies.
 */
package videomodule;

import com.quatetix.module.player.model.service.VideoPlayService;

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
public final class VideoPlayServiceFactory implements Factory<VideoPlayService> {
  private final Provider<Retrofit> retrofitProvider;

  public VideoPlayServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoPlayService get() {
    return provideVideoPlayService(retrofitProvider.get());
  }

  public static VideoPlayServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new VideoPlayServiceFactory(retrofitProvider);
  }

  public static VideoPlayService provideVideoPlayService(Retrofit retrofit) {
    // A null from the module becomes an immediate exception here instead of a null injected
    // downstream.
    return Preconditions.checkNotNullFromProvides(VideoPlayServiceModule.INSTANCE.provideVideoPlayService(retrofit));
  }
}
