/*
 * A stateless Factory<String>: create hands out one shared instance, and both get and provideKey
 * return LoginViewModelHiltModule.ViewModelKeyModule.provide(), throwing NullPointerException if
 * that gives null. The KeySet qualifier places the string in Hilt's set of view-model keys.
 */
package accountkey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import login.LoginViewModelHiltModule;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class AccountViewModelKey implements Factory<String> {
  private static final AccountViewModelKey INSTANCE = new AccountViewModelKey();

  @Override
  public String get() {
    return provideKey();
  }

  public static AccountViewModelKey create() {
    return INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(LoginViewModelHiltModule.ViewModelKeyModule.provide());
  }
}
