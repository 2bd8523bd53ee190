/*
 * Hilt must build the AccountService before the AccountModel, because provideAccountRepository
 * takes the service as its argument; @Singleton makes the app-wide component keep one of each.
 */
package accountmodule;

import com.draledor.module.account.model.service.AccountService;

import javax.inject.Singleton;

import account.AccountModel;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import retrofit2.Retrofit;

/**
 * Singleton bindings of the account module: the Retrofit AccountService and the AccountModel on it.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AccountServiceModule {
  @Provides
  @Singleton
  public static AccountService provideAccountService(Retrofit retrofit) {
    // Retrofit returns a proxy whose calls become HTTP requests described by the interface's
    // annotations.
    return retrofit.create(AccountService.class);
  }

  @Provides
  @Singleton
  public static AccountModel provideAccountRepository(AccountService accountService) {
    return new AccountModel(accountService);
  }
}
