/*
 * Registers HomeViewModel with Hilt's view-model lookup in two parts. One nested module binds the
 * injected HomeViewModel into the view-model map under a string key. The other module adds the
 * same string to the key set. The two strings must match exactly, or the key set and the map
 * disagree.
 */
package app.home.inject;

import androidx.lifecycle.ViewModel;

import com.quatetix.module.home.viewmodel.HomeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt's modules for the @HiltViewModel HomeViewModel: its binding into the view-model map and
 * its key in the key set.
 */
@OriginatingElement(topLevelClass = HomeViewModel.class)
public final class HomeViewModelModule {
  /**
   * The private constructor means the outer class cannot be instantiated; it only groups the two
   * nested modules.
   */
  private HomeViewModelModule() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class HomeViewModelBindsModule {
    private HomeViewModelBindsModule() {
    }

    /**
     * The map key is HomeViewModel's fully qualified class name, the same string that
     * HomeViewModelKeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.quatetix.module.home.viewmodel.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class HomeViewModelKeyModule {
    private HomeViewModelKeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quatetix.module.home.viewmodel.HomeViewModel";
    }
  }
}
