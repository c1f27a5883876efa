/*
 * Dagger Factory that builds an OkHttpClient by handing a Cache and an HttpLoggingInterceptor to
 * OkHttpClientModule.okHttpClient. The instance form pulls both inputs from providers on each
 * get(). The static okHttpClient method lets DaggerNetworkComponent pass ready values directly and
 * skip providers. Both paths reject a null client.
 */
package com.zalrivex.share_andriod.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final OkHttpClientModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public OkHttpClientModule_OkHttpClientFactory(
      OkHttpClientModule moduleParam,
      Provider<Cache> cacheProviderParam,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProviderParam) {
    this.module = moduleParam;
    this.cacheProvider = cacheProviderParam;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProviderParam;
  }

  @Override
  public OkHttpClient get() {
    // The cache provider is queried before the interceptor provider, and both are queried again on
    // every get().
    return okHttpClient(module, cacheProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static OkHttpClientModule_OkHttpClientFactory create(
      OkHttpClientModule moduleParam,
      Provider<Cache> cacheProviderParam,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProviderParam) {
    return new OkHttpClientModule_OkHttpClientFactory(
        moduleParam, cacheProviderParam, httpLoggingInterceptorProviderParam);
  }

  /** Proxies {@link OkHttpClientModule#okHttpClient(Cache, HttpLoggingInterceptor)}. */
  public static OkHttpClient okHttpClient(
      OkHttpClientModule instance,
      Cache cache,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null return from the module method becomes a NullPointerException carrying this message
    // rather than a null client.
    return Preconditions.checkNotNull(
        instance.okHttpClient(cache, httpLoggingInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
