/*
 * Hilt entry point in the fragment component; the component implements it, and injectMineFragment
 * fills MineFragment's @Inject fields.
 */
package minefragment;

import com.quatetix.module.mine.ui.fragment.MineFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MineFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MineFragmentInjector {
  void injectMineFragment(MineFragment mineFragment);
}
