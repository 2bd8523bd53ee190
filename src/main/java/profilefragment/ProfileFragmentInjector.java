/*
 * Hilt entry point in the fragment component; the component implements it, and
 * injectMemberExpireTipDialog fills the @Inject fields of the dialog passed in.
 */
package profilefragment;

import com.quatetix.module.mine.ui.dialog.MemberExpireTipDialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberExpireTipDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileFragmentInjector {
  void injectMemberExpireTipDialog(MemberExpireTipDialog memberExpireTipDialog);
}
