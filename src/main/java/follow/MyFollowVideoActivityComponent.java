/*
 * A Hilt entry point installed in the activity component: Hilt's generated component extends it,
 * and its inject method fills MyFollowVideoActivity's injected members.
 */
package follow;

import com.quatetix.followplaylet.ui.activity.MyFollowVideoActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyFollowVideoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyFollowVideoActivityComponent {
  void injectMyFollowVideoActivity(MyFollowVideoActivity myFollowVideoActivity);
}
