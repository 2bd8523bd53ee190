/*
 * Supplies HttpConfig through AppModule.INSTANCE.provideRequestInterceptor and fails on a null
 * result. It has no dependencies, so create() returns the single instance kept in InstanceHolder,
 * the same pattern LoggingInterceptorFactory uses.
 */
package app.network.di;

import app.network.interceptor.HttpConfig;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RequestInterceptorFactory implements dagger.internal.Factory<HttpConfig> {
  @Override
  public HttpConfig get() {
    return provideRequestInterceptor();
  }

  public static RequestInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * Nothing is cached here, so each call invokes the module method again.
   */
  public static HttpConfig provideRequestInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRequestInterceptor());
  }

  public static final class InstanceHolder {
    public static final RequestInterceptorFactory INSTANCE = new RequestInterceptorFactory();

    public static RequestInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
