/*
 * Supplies SplashRepository by resolving SplashService from its provider on each get() and calling
 * the SplashRepository constructor directly, with no module method or null check. Its
 * ScopeMetadata is empty, unlike the other factories here, so no scope is recorded for this
 * binding.
 */
package app.splash.di;

import com.quatetix.playletapp.model.seervice.SplashService;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashRepositoryFactory implements Factory<SplashRepository> {
  public final Provider<SplashService> splashServiceProvider;

  public SplashRepositoryFactory(Provider<SplashService> splashServiceProvider) {
    this.splashServiceProvider = splashServiceProvider;
  }

  @Override
  public SplashRepository get() {
    return provideSplashRepository(splashServiceProvider.get());
  }

  public static SplashRepositoryFactory create(Provider<SplashService> splashServiceProvider) {
    return new SplashRepositoryFactory(splashServiceProvider);
  }

  public static SplashRepository provideSplashRepository(SplashService splashService) {
    return new SplashRepository(splashService);
  }
}
