/*
 * An entry point in Hilt's fragment component: the component implements
 * injectCancelAccountDialogFragment, and calling it with that dialog fragment fills the fragment's
 * @Inject fields from the fragment's bindings.
 */
package accountfragment;

import com.draledor.module.account.ui.dialog.CancelAccountDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelAccountDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountChildFragmentInjector {
  void injectCancelAccountDialogFragment(CancelAccountDialogFragment cancelAccountDialogFragment);
}
