/*
 * Supplies MineService by resolving Retrofit from retrofitProvider on each get() and passing it to
 * MineModule.provideMineService, with a null result rejected by Preconditions.
 * MineRepositoryFactory takes a MineService provider of its own, so the types chain from Retrofit
 * to MineService to MineRepository.
 */
package app.mine.di;

import com.quatetix.module.mine.model.service.MineService;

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
public final class MineServiceFactory implements Factory<MineService> {
  public final MineModule module;

  public final Provider<Retrofit> retrofitProvider;

  public MineServiceFactory(MineModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MineService get() {
    // The provider is resolved inside get(), not in the constructor, so Retrofit is only requested
    // when a service is needed.
    return provideMineService(module, retrofitProvider.get());
  }

  public static MineServiceFactory create(MineModule module, Provider<Retrofit> retrofitProvider) {
    return new MineServiceFactory(module, retrofitProvider);
  }

  public static MineService provideMineService(MineModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideMineService(retrofit));
  }
}
