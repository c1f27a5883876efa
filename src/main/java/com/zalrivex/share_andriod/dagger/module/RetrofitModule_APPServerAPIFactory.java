/*
 * Dagger Factory that turns a Retrofit instance into the APIServices proxy through
 * RetrofitModule.APPServerAPI. get() fetches Retrofit from its provider on each call, and the
 * static method serves callers that already hold one.
 */
package com.zalrivex.share_andriod.dagger.module;

import com.zalrivex.share_andriod.dagger.interfaces.APIServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_APPServerAPIFactory implements Factory<APIServices> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_APPServerAPIFactory(
      RetrofitModule moduleParam, Provider<Retrofit> retrofitProviderParam) {
    this.module = moduleParam;
    this.retrofitProvider = retrofitProviderParam;
  }

  @Override
  public APIServices get() {
    // Every call asks the provider for a Retrofit again before delegating to the module.
    return APPServerAPI(module, retrofitProvider.get());
  }

  public static RetrofitModule_APPServerAPIFactory create(
      RetrofitModule moduleParam, Provider<Retrofit> retrofitProviderParam) {
    return new RetrofitModule_APPServerAPIFactory(moduleParam, retrofitProviderParam);
  }

  /** Proxies {@link RetrofitModule#APPServerAPI(Retrofit)}. */
  public static APIServices APPServerAPI(
      RetrofitModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.APPServerAPI(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
