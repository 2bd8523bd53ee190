/*
 * Dagger factory for the HiltViewModelMap key string. It delegates to ViewModelKeyModule.provide
 * and rejects a null result through Preconditions.checkNotNull.
 */
package app.mine.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeyFactory implements Factory<String> {
  /**
   * Holder idiom: the single stateless instance is created when create is first called, since
   * Holder loads only then.
   */
  public static final class Holder {
    public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static ViewModelKeyFactory create() {
    return Holder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNull(MineViewModelHiltModule.ViewModelKeyModule.provide());
  }
}
