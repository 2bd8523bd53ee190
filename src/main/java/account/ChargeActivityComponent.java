/*
 * An entry point in Hilt's activity component: the component implements injectChargeActivity, and
 * calling it fills that activity's @Inject fields.
 */
package account;

import com.draledor.module.account.ui.activity.ChargeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChargeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChargeActivityComponent {
  void injectChargeActivity(ChargeActivity chargeActivity);
}
