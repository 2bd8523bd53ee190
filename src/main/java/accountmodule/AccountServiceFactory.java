/*
 * A Factory for AccountService: each get takes a Retrofit from its provider and returns
 * AccountServiceModule.provideAccountService(retrofit), so every call makes a fresh service proxy.
 * The Singleton scope appears only as metadata, so reuse is up to whatever holds this factory.
 */
package accountmodule;

import com.draledor.module.account.model.service.AccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountServiceFactory implements Factory<AccountService> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountService get() {
    return provideAccountService(retrofitProvider.get());
  }

  public static AccountServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AccountServiceFactory(retrofitProvider);
  }

  public static AccountService provideAccountService(Retrofit retrofit) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AccountServiceModule.provideAccountService(retrofit));
  }
}
