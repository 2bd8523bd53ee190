package app.mine.inject;

import inject.DependencyFactory;
import inject.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class ViewModelKeyFactory implements  DependencyFactory<String> {
  public static final class Holder {
    public static final ViewModelKeyFactory INSTANCE = new ViewModelKeyFactory();
  }

  @Override
  public String get() {
    return provide();
  }

  public static ViewModelKeyFactory create() {
    return Holder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(MineViewModelHiltModule.ViewModelKeyModule.provide());
  }
}
