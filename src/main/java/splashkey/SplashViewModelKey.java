/*
 * get() forwards to provideKey(), which returns a fixed class name with no dependencies, so the
 * factory needs no fields and every instance yields the same key.
 */
package splashkey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Key of the @HiltViewModel SplashViewModel in the view-model key set.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModelKey implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return "com.quatetix.playletapp.viewmodel.SplashViewModel";
  }
}
