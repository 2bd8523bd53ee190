/*
 * Declares, for the activity-scoped Hilt component, an inject method that fills the injected
 * members of a SettingActivity. The component that implements this interface does the work.
 */
package app.setting.di;

import com.draledor.module.setting.ui.activity.SettingActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = SettingActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SettingActivityEntryPoint {
    void inject(SettingActivity settingActivity);
}
