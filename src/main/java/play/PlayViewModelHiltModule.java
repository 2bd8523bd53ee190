package play;

import video.VideoViewModelHiltModule;

/**
 * The other name of VideoViewModelHiltModule (the VideoPlayViewModel modules).
 */
public final class PlayViewModelHiltModule {
  public static class ViewModelKeyModule extends VideoViewModelHiltModule.ViewModelKeyModule {
  }

  public abstract static class ViewModelBindModule extends VideoViewModelHiltModule.ViewModelBindModule {
  }
}
