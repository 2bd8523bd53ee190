/*
 * Dagger factory that makes VideoRepository from a VideoPlayService provider by delegating to
 * VideoPlayServiceModule. Each get() resolves the service through its provider and builds a new
 * repository, keeping nothing itself; sharing one repository comes from the singleton scope
 * applied by the component. The static provideVideoPlayRepository lets callers build the
 * repository without a component.
 */
package videomodule;

import app.video.inject.VideoRepository;

import com.quatetix.module.player.model.service.VideoPlayService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayServiceRepositoryFactory implements Factory<VideoRepository> {
  private final Provider<VideoPlayService> videoPlayServiceProvider;

  public VideoPlayServiceRepositoryFactory(Provider<VideoPlayService> videoPlayServiceProvider) {
    this.videoPlayServiceProvider = videoPlayServiceProvider;
  }

  @Override
  public VideoRepository get() {
    return provideVideoPlayRepository(videoPlayServiceProvider.get());
  }

  public static VideoPlayServiceRepositoryFactory create(
      Provider<VideoPlayService> videoPlayServiceProvider) {
    return new VideoPlayServiceRepositoryFactory(videoPlayServiceProvider);
  }

  public static VideoRepository provideVideoPlayRepository(VideoPlayService videoPlayService) {
    return Preconditions.checkNotNullFromProvides(VideoPlayServiceModule.INSTANCE.provideVideoPlayRepository(videoPlayService));
  }
}
