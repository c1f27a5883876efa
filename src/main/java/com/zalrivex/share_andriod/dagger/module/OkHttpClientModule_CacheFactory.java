/*
 * Dagger factory that turns a provided cache folder into an OkHttp Cache through
 * OkHttpClientModule.cache, rejecting a null result.
 */
package com.zalrivex.share_andriod.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Builds a new Cache over the provided folder on every get().
 */
public final class OkHttpClientModule_CacheFactory implements Factory<Cache> {
  private final OkHttpClientModule module;

  /**
   * Asked again on each get(), so the folder is resolved once per Cache built.
   */
  private final Provider<File> cacheFileProvider;

  public OkHttpClientModule_CacheFactory(
      OkHttpClientModule moduleParam, Provider<File> cacheFileProviderParam) {
    this.module = moduleParam;
    this.cacheFileProvider = cacheFileProviderParam;
  }

  @Override
  public Cache get() {
    // Resolves the folder first, then passes it to the module.
    return cache(module, cacheFileProvider.get());
  }

  public static OkHttpClientModule_CacheFactory create(
      OkHttpClientModule moduleParam, Provider<File> cacheFileProviderParam) {
    return new OkHttpClientModule_CacheFactory(moduleParam, cacheFileProviderParam);
  }

  /** Proxies {@link OkHttpClientModule#cache(File)}. */
  public static Cache cache(OkHttpClientModule instance, File cacheFile) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.cache(cacheFile), "Cannot return null from a non-@Nullable @Provides method");
  }
}
