/*
 * Dagger factory that turns the provided application Context into the HttpCache folder through
 * OkHttpClientModule.file, rejecting a null result.
 */
package com.zalrivex.share_andriod.dagger.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

/**
 * Resolves the cache folder from the provided application Context on every get().
 */
public final class OkHttpClientModule_FileFactory implements Factory<File> {
  private final OkHttpClientModule module;

  /**
   * Supplies the Context anew on each get(); each call also reruns mkdirs on the folder.
   */
  private final Provider<Context> contextProvider;

  public OkHttpClientModule_FileFactory(
      OkHttpClientModule moduleParam, Provider<Context> contextProviderParam) {
    this.module = moduleParam;
    this.contextProvider = contextProviderParam;
  }

  @Override
  public File get() {
    // Fetches the Context first, then lets the module resolve and create the folder.
    return file(module, contextProvider.get());
  }

  public static OkHttpClientModule_FileFactory create(
      OkHttpClientModule moduleParam, Provider<Context> contextProviderParam) {
    return new OkHttpClientModule_FileFactory(moduleParam, contextProviderParam);
  }

  /** Proxies {@link OkHttpClientModule#file(Context)}. */
  public static File file(OkHttpClientModule instance, Context context) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.file(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
