/*
 * Hilt entry point installed in the fragment component; its single method fills the injected
 * members of a FollowPlayletFragment, the class the originating-element annotation names as its
 * origin.
 */
package followfragment;

import com.quatetix.followplaylet.ui.fragment.FollowPlayletFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FollowPlayletFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FollowFragmentInjector {
  void injectFollowPlayletFragment(FollowPlayletFragment followPlayletFragment);
}
