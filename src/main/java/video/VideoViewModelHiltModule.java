/*
 * Registers VideoPlayViewModel with Hilt's view-model factory in two halves: its class name goes
 * into the key set in the activity-retained component, and a binding under the same string key
 * goes into the view-model map in the view-model component. Both strings must match exactly, or
 * the name in the key set finds no binding in the map.
 */
package video;

import androidx.lifecycle.ViewModel;

import com.quatetix.module.player.viewmodel.VideoPlayViewModel;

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
    topLevelClass = VideoPlayViewModel.class
)
public final class VideoViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.quatetix.module.player.viewmodel.VideoPlayViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindModule {
    @Binds
    @IntoMap
    @StringKey("com.quatetix.module.player.viewmodel.VideoPlayViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(VideoPlayViewModel viewModel);
  }
}
