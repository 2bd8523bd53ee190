/*
 * Builds the OkHttpClient from an HttpConfig and a LoggingInterceptor. Each is resolved from its
 * provider when get() runs, and both are passed to AppModule.INSTANCE.provideOkHttpClient, with a
 * null result rejected. RequestInterceptorFactory and LoggingInterceptorFactory produce these two
 * input types, and RetrofitFactory takes an OkHttpClient provider.
 */
package app.network.di;

import com.quatetix.lib.common.base.net.interceptor.LoggingInterceptor;

import app.network.interceptor.HttpConfig;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpClientFactory implements dagger.internal.Factory<okhttp3.OkHttpClient> {
  /**
   * Yields the HttpConfig that provideOkHttpClient takes as its interceptor parameter.
   */
  public final Provider<HttpConfig> requestInterceptorProvider;

  public final Provider<LoggingInterceptor> loggingInterceptorProvider;

  public OkHttpClientFactory(Provider<HttpConfig> requestInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // HttpConfig is resolved first and the logging interceptor second, in the parameter order of
    // provideOkHttpClient.
    return provideOkHttpClient(requestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static OkHttpClientFactory create(Provider<HttpConfig> requestInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider) {
    return new OkHttpClientFactory(requestInterceptorProvider, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpConfig interceptor,
      LoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(interceptor, loggingInterceptor));
  }
}
