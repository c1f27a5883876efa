/*
 * Dagger factory for the BASIC-level logging interceptor that OkHttpClientModule configures,
 * rejecting a null result.
 */
package com.zalrivex.share_andriod.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Has no dependencies. Every get() builds a new interceptor through the module.
 */
public final class OkHttpClientModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final OkHttpClientModule module;

  /**
   * The module is the only input; the interceptor needs nothing else from the graph.
   */
  public OkHttpClientModule_HttpLoggingInterceptorFactory(OkHttpClientModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public HttpLoggingInterceptor get() {
    // No instance is kept, so two get() calls give two separate interceptors.
    return httpLoggingInterceptor(module);
  }

  public static OkHttpClientModule_HttpLoggingInterceptorFactory create(
      OkHttpClientModule moduleParam) {
    return new OkHttpClientModule_HttpLoggingInterceptorFactory(moduleParam);
  }

  /** Proxies {@link OkHttpClientModule#httpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor httpLoggingInterceptor(OkHttpClientModule instance) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.httpLoggingInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
