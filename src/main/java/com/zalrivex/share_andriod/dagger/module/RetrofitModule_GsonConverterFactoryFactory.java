/*
 * Dagger Factory that wraps a Gson instance into a Retrofit GsonConverterFactory through
 * RetrofitModule.gsonConverterFactory. The instance form pulls Gson from a provider each time, and
 * the static form takes a Gson directly.
 */
package com.zalrivex.share_andriod.dagger.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_GsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_GsonConverterFactoryFactory(
      RetrofitModule moduleParam, Provider<Gson> gsonProviderParam) {
    this.module = moduleParam;
    this.gsonProvider = gsonProviderParam;
  }

  @Override
  public GsonConverterFactory get() {
    // A Gson is pulled from the provider on every call, so nothing here is reused between calls.
    return gsonConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_GsonConverterFactoryFactory create(
      RetrofitModule moduleParam, Provider<Gson> gsonProviderParam) {
    return new RetrofitModule_GsonConverterFactoryFactory(moduleParam, gsonProviderParam);
  }

  /** Proxies {@link RetrofitModule#gsonConverterFactory(Gson)}. */
  public static GsonConverterFactory gsonConverterFactory(RetrofitModule instance, Gson gson) {
    // Turns a null converter factory from the module into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.gsonConverterFactory(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
