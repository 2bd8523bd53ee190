package videokey;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The key under which VideoPlayViewModel is in Hilt's view-model map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VideoPlayViewModelKey {
  public static String provideKey() {
    return video.VideoViewModelHiltModule.ViewModelKeyModule.provide();
  }
}
