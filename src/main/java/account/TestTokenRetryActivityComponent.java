/*
 * An entry point in Hilt's activity component: the component implements
 * injectTestTokenRetryActivity, and calling it with that activity fills the activity's @Inject
 * fields.
 */
package account;

import com.draledor.module.account.ui.activity.TestTokenRetryActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestTokenRetryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TestTokenRetryActivityComponent {
  void injectTestTokenRetryActivity(TestTokenRetryActivity testTokenRetryActivity);
}
