/*
 * Hilt entry point in the activity component; the component implements it, and injectMainActivity
 * fills MainActivity's @Inject fields.
 */
package mainui;

import com.quatetix.module.main.ui.activity.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ActivityInjection {
  void injectMainActivity(MainActivity mainActivity);
}
