/*
 * Dagger factory that builds a new MineViewModel on each get call, taking a MineRepository from
 * the injected provider. The static create and newInstance methods build the factory or the view
 * model directly.
 */
package app.mine.inject;

import com.quatetix.module.mine.viewmodel.MineViewModel;

import dagger.internal.Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.mine.repository.MineRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MineViewModelFactory implements Factory<MineViewModel> {
  public final Provider<MineRepository> repositoryProvider;

  public MineViewModelFactory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // The repository provider is queried on every call, so whether the repository is shared
    // depends on that provider.
    return newInstance(repositoryProvider.get());
  }

  public static MineViewModelFactory create(Provider<MineRepository> repositoryProvider) {
    return new MineViewModelFactory(repositoryProvider);
  }

  public static MineViewModel newInstance(MineRepository repository) {
    return new MineViewModel(repository);
  }
}
