package profile;

import app.mine.inject.MineViewModelHiltModule;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * The mine view-model modules under the names the retained and view-model components list.
 */
public final class ProfileViewModelHiltModule {
  @Module(includes = MineViewModelHiltModule.ViewModelKeyModule.class)
  @DisableInstallInCheck
  public static final class ViewModelRetainedModule {
  }

  @Module(includes = MineViewModelHiltModule.ViewModelBindModule.class)
  @DisableInstallInCheck
  public static final class ViewModelBindModule {
  }
}
