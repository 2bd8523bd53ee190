/*
 * Hilt entry point in the fragment component; the component implements it, and injectHomeFragment
 * fills the @Inject fields of the fragment passed in.
 */
package mainfragment;

import com.quatetix.module.home.ui.fragment.HomeFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainFragmentInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
