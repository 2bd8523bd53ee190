/*
 * Supplies the LoggingInterceptor by delegating to AppModule.INSTANCE and rejecting a null result.
 * The factory holds no state, so create() hands out the one shared instance kept in the nested
 * InstanceHolder class.
 */
package app.network.di;

import com.quatetix.lib.common.base.net.interceptor.LoggingInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements dagger.internal.Factory<LoggingInterceptor> {
  @Override
  public LoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static LoggingInterceptorFactory create() {
    return InstanceHolder.getInstance();
  }

  public static LoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * INSTANCE is built when InstanceHolder is first touched, through create() or getInstance, not
   * when the outer class loads.
   */
  public static final class InstanceHolder {
    public static final LoggingInterceptorFactory INSTANCE = new LoggingInterceptorFactory();

    public static LoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
