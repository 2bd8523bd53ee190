/*
 * Dagger factory that builds a VideoRepository from a VideoPlayService taken from its provider.
 * get() asks the provider for a service on every call and hands it to newInstance(), so each get()
 * returns a new VideoRepository and nothing is cached here. create() wraps a provider, and
 * newInstance() builds directly from a service the caller already has.
 */
package app.video.inject;

import com.quatetix.module.player.model.service.VideoPlayService;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for VideoRepository that takes its VideoPlayService from an injected provider.
 */
@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class VideoPlayServiceFactory implements Factory<VideoRepository> {

  public final Provider<VideoPlayService> videoPlayServiceProvider;

  public VideoPlayServiceFactory(Provider<VideoPlayService> videoPlayServiceProvider) {
    this.videoPlayServiceProvider = videoPlayServiceProvider;
  }

  @Override
  public VideoRepository get() {
    return newInstance(videoPlayServiceProvider.get());
  }

  public static VideoPlayServiceFactory create(
      Provider<VideoPlayService> videoPlayServiceProvider) {
    return new VideoPlayServiceFactory(videoPlayServiceProvider);
  }

  public static VideoRepository newInstance(VideoPlayService videoPlayService) {
    return new VideoRepository(videoPlayService);
  }
}
