/*
 * Registers AccountViewModel with Hilt in two halves: the key module adds its class name to the
 * key set in the activity-retained component, and the bind module maps the same name to the view
 * model in the view-model component. Both strings must stay equal.
 */
package login;

import androidx.lifecycle.ViewModel;

import com.draledor.module.account.viewmodel.AccountViewModel;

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
    topLevelClass = AccountViewModel.class
)
public final class LoginViewModelHiltModule {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The fully qualified class name of AccountViewModel, which Hilt compares with the requested
      // view-model class.
      return "com.draledor.module.account.viewmodel.AccountViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBindModule {
    @Binds
    @IntoMap
    @StringKey("com.draledor.module.account.viewmodel.AccountViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(AccountViewModel viewModel);
  }
}
