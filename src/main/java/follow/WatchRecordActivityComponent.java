/*
 * Hilt entry point installed in the activity component; its single method fills the injected
 * members of a WatchRecordActivity, the class the originating-element annotation names.
 */
package follow;

import com.quatetix.followplaylet.ui.activity.WatchRecordActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WatchRecordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WatchRecordActivityComponent {
  void injectWatchRecordActivity(WatchRecordActivity watchRecordActivity);
}
