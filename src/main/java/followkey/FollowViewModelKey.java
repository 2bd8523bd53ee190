/*
 * Supplies, as a Dagger factory, the string that FollowViewModelHiltModule's key module adds to
 * Hilt's view-model key set. Every get() or provideKey() call returns that module's string after a
 * null check.
 */
package followkey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import followviewmodel.FollowViewModelHiltModule;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class FollowViewModelKey implements Factory<String> {
  /**
   * Holds the one shared instance, created when create() first touches Holder; the factory keeps
   * no state, so one instance serves every caller.
   */
  public static final class Holder {
    public static final FollowViewModelKey INSTANCE = new FollowViewModelKey();
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static FollowViewModelKey create() {
    return Holder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(FollowViewModelHiltModule.ViewModelKeyModule.provide());
  }
}
