/*
 * An entry point in Hilt's fragment component: the component implements
 * injectNormalLoginDialogFragment, and calling it with that dialog fragment fills the fragment's
 * @Inject fields.
 */
package accountfragment;

import com.draledor.module.account.ui.dialog.NormalLoginDialogFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NormalLoginDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountFragmentInjector {
  void injectNormalLoginDialogFragment(NormalLoginDialogFragment normalLoginDialogFragment);
}
