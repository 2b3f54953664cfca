/*
 * Dagger factory that supplies an OkHttpClient built by AppModule from a logging interceptor and
 * an auth interceptor. get reads both providers and passes the values to the static
 * providesOkHttpClient, which calls the module's singleton instance and rejects a null result.
 */
package com.drabetor.fms.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  public AppModule_ProvidesOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call and a new client is built each time; this factory
    // keeps no cached instance.
    return providesOkHttpClient(httpLoggingInterceptorProvider.get(), authInterceptorProvider.get());
  }

  public static AppModule_ProvidesOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> authInterceptorProvider) {
    return new AppModule_ProvidesOkHttpClientFactory(httpLoggingInterceptorProvider, authInterceptorProvider);
  }

  public static OkHttpClient providesOkHttpClient(
      HttpLoggingInterceptor httpLoggingInterceptor, Interceptor authInterceptor) {
    // checkNotNullFromProvides throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesOkHttpClient(httpLoggingInterceptor, authInterceptor));
  }
}
