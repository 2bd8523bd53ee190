/*
 * An entry point in Hilt's activity component: the component implements
 * injectAccountMemberActivity, and calling it with that activity fills the activity's @Inject
 * fields.
 */
package account;

import com.draledor.module.account.ui.activity.AccountMemberActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountMemberActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountMemberActivityComponent {
  void injectAccountMemberActivity(AccountMemberActivity accountMemberActivity);
}
