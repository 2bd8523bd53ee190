/*
 * Registers FollowViewModel with Hilt in two halves: the key module adds its class name to the key
 * set in the activity-retained component, and the bind module maps the same name to the view model
 * in the view-model component. Both strings must stay equal.
 */
package followviewmodel;

import androidx.lifecycle.ViewModel;

import com.quatetix.followplaylet.viewmodel.FollowViewModel;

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

@OriginatingElement(
    topLevelClass = FollowViewModel.class
)
public final class FollowViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // FollowViewModelKey reads this value through provide(), so changing it changes that key
      // too.
      return "com.quatetix.followplaylet.viewmodel.FollowViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindModule {
    @Binds
    @IntoMap
    @StringKey("com.quatetix.followplaylet.viewmodel.FollowViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(FollowViewModel viewModel);
  }
}
