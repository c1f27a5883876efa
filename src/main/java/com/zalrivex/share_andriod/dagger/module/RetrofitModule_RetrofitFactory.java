/*
 * Dagger Factory that assembles Retrofit from a Context, an OkHttpClient, a GsonConverterFactory
 * and a Gson through RetrofitModule.retrofit. The instance form holds one provider for each input
 * and reads them all on every get(). The static retrofit method is the path DaggerNetworkComponent
 * uses, passing already built values. Either way, a null Retrofit is turned into an exception
 * instead of being returned.
 */
package com.zalrivex.share_andriod.dagger.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitModule_RetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_RetrofitFactory(
      RetrofitModule moduleParam,
      Provider<Context> contextProviderParam,
      Provider<OkHttpClient> okHttpClientProviderParam,
      Provider<GsonConverterFactory> gsonConverterFactoryProviderParam,
      Provider<Gson> gsonProviderParam) {
    this.module = moduleParam;
    this.contextProvider = contextProviderParam;
    this.okHttpClientProvider = okHttpClientProviderParam;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProviderParam;
    this.gsonProvider = gsonProviderParam;
  }

  @Override
  public Retrofit get() {
    // Providers are read in argument order: context, client, converter factory, then Gson, each
    // once per call.
    return retrofit(
        module,
        contextProvider.get(),
        okHttpClientProvider.get(),
        gsonConverterFactoryProvider.get(),
        gsonProvider.get());
  }

  public static RetrofitModule_RetrofitFactory create(
      RetrofitModule moduleParam,
      Provider<Context> contextProviderParam,
      Provider<OkHttpClient> okHttpClientProviderParam,
      Provider<GsonConverterFactory> gsonConverterFactoryProviderParam,
      Provider<Gson> gsonProviderParam) {
    return new RetrofitModule_RetrofitFactory(
        moduleParam,
        contextProviderParam,
        okHttpClientProviderParam,
        gsonConverterFactoryProviderParam,
        gsonProviderParam);
  }

  /** Proxies {@link RetrofitModule#retrofit(Context, OkHttpClient, GsonConverterFactory, Gson)}. */
  public static Retrofit retrofit(
      RetrofitModule instance,
      Context context,
      OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory,
      Gson gson) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNull(
        instance.retrofit(context, okHttpClient, gsonConverterFactory, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
