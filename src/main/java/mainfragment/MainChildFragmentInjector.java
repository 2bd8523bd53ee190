/*
 * Hilt entry point installed in the fragment component; the component implements it, and
 * injectChannelFragment fills the @Inject fields of the given fragment.
 */
package mainfragment;

import com.quatetix.module.home.ui.fragment.ChannelFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChannelFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainChildFragmentInjector {
  void injectChannelFragment(ChannelFragment channelFragment);
}
