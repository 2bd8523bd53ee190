/*
 * A Factory for AccountModel: each get asks the AccountService provider for a service and passes
 * it to AccountServiceModule.provideAccountRepository, which builds a new AccountModel on every
 * call. The Singleton scope is only recorded as metadata here, so keeping a single instance is up
 * to whatever holds this factory.
 */
package accountmodule;

import com.draledor.module.account.model.service.AccountService;

import account.AccountModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountRepositoryFactory implements Factory<AccountModel> {
  private final Provider<AccountService> accountServiceProvider;

  public AccountRepositoryFactory(Provider<AccountService> accountServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public AccountModel get() {
    return provideAccountRepository(accountServiceProvider.get());
  }

  public static AccountRepositoryFactory create(Provider<AccountService> accountServiceProvider) {
    return new AccountRepositoryFactory(accountServiceProvider);
  }

  public static AccountModel provideAccountRepository(AccountService accountService) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AccountServiceModule.provideAccountRepository(accountService));
  }
}
