/*
 * Dagger Factory for Gson that needs no inputs beyond RetrofitModule and calls its gson method on
 * each request.
 */
package com.zalrivex.share_andriod.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_GsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_GsonFactory(RetrofitModule moduleParam) {
    this.module = moduleParam;
  }

  @Override
  public Gson get() {
    return gson(module);
  }

  public static RetrofitModule_GsonFactory create(RetrofitModule moduleParam) {
    return new RetrofitModule_GsonFactory(moduleParam);
  }

  /** Proxies {@link RetrofitModule#gson()}. */
  public static Gson gson(RetrofitModule instance) {
    // A null Gson from the module is reported as a NullPointerException.
    return Preconditions.checkNotNull(
        instance.gson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
