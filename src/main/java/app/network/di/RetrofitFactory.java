/*
 * Produces the Retrofit instance. get() resolves an OkHttpClient through okHttpClientProvider on
 * each call and passes it to AppModule.INSTANCE.provideRetrofit, with a null result rejected.
 * OkHttpClientFactory yields the client type this factory needs, and MineServiceFactory takes a
 * Retrofit provider.
 */
package app.network.di;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements dagger.internal.Factory<retrofit2.Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
