/*
 * The same Hilt activity-component entry point for MyLikeActivity: the generated component extends
 * it, and injectMyLikeActivity supplies that activity's injected members.
 */
package follow;

import com.quatetix.followplaylet.ui.activity.MyLikeActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MyLikeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MyLikeActivityComponent {
  void injectMyLikeActivity(MyLikeActivity myLikeActivity);
}
