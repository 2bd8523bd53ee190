/*
 * Builds the MineRepository. get() asks mineServiceProvider for a MineService on each call, passes
 * it to MineModule.provideMineRepository and rejects a null result through Preconditions. The
 * static provideMineRepository runs the same step with a service that is already resolved, and
 * create() only wraps the module and the provider.
 */
package app.mine.di;

import com.quatetix.module.mine.model.service.MineService;

import app.mine.repository.MineRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MineRepositoryFactory implements Factory<MineRepository> {
  public final MineModule module;

  public final Provider<MineService> mineServiceProvider;

  public MineRepositoryFactory(MineModule module, Provider<MineService> mineServiceProvider) {
    this.module = module;
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public MineRepository get() {
    return provideMineRepository(module, mineServiceProvider.get());
  }

  public static MineRepositoryFactory create(MineModule module,
      Provider<MineService> mineServiceProvider) {
    return new MineRepositoryFactory(module, mineServiceProvider);
  }

  /**
   * Throws if the module method returns null, so a missing repository fails here rather than later
   * where it is used.
   */
  public static MineRepository provideMineRepository(MineModule module, MineService mineService) {
    return Preconditions.checkNotNullFromProvides(module.provideMineRepository(mineService));
  }
}
