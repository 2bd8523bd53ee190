package profileservice;

import app.mine.di.MineModule;

import dagger.Module;
import dagger.hilt.migration.DisableInstallInCheck;

/**
 * The mine service module under the name the application component lists.
 */
@Module(includes = MineModule.class)
@DisableInstallInCheck
public final class ProfileServiceModule {
}
