/*
 * Supplies an APIServices instance by chaining module provider methods. The context from
 * ContextModule yields a cache file, the file yields an OkHttp Cache, and the Cache plus a logging
 * interceptor yields an OkHttpClient. That client, a Gson converter factory and a Gson instance go
 * into Retrofit, which then produces the APIServices proxy. Nothing is stored between calls, so
 * each getAPIServices call runs every provider method in the chain again. The Builder must be
 * given a ContextModule, while the Retrofit and OkHttp modules fall back to new default instances.
 */
package com.zalrivex.share_andriod.dagger.component;

import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.dagger.module.ContextModule;
import com.zalrivex.share_andriod.dagger.module.ContextModule_ContextFactory;
import com.zalrivex.share_andriod.dagger.module.OkHttpClientModule;
import com.zalrivex.share_andriod.dagger.module.OkHttpClientModule_CacheFactory;
import com.zalrivex.share_andriod.dagger.module.OkHttpClientModule_FileFactory;
import com.zalrivex.share_andriod.dagger.module.OkHttpClientModule_HttpLoggingInterceptorFactory;
import com.zalrivex.share_andriod.dagger.module.OkHttpClientModule_OkHttpClientFactory;
import com.zalrivex.share_andriod.dagger.module.RetrofitModule;
import com.zalrivex.share_andriod.dagger.module.RetrofitModule_APPServerAPIFactory;
import com.zalrivex.share_andriod.dagger.module.RetrofitModule_GsonConverterFactoryFactory;
import com.zalrivex.share_andriod.dagger.module.RetrofitModule_GsonFactory;
import com.zalrivex.share_andriod.dagger.module.RetrofitModule_RetrofitFactory;

import dagger.internal.Preconditions;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * The only module with no default: build() refuses to finish without it.
   */
  private final ContextModule contextModule;

  private final OkHttpClientModule okHttpClientModule;

  private final RetrofitModule retrofitModule;

  private DaggerNetworkComponent(
      RetrofitModule retrofitModuleParam,
      OkHttpClientModule okHttpClientModuleParam,
      ContextModule contextModuleParam) {
    this.contextModule = contextModuleParam;
    this.okHttpClientModule = okHttpClientModuleParam;
    this.retrofitModule = retrofitModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The context is read from ContextModule and handed to OkHttpClientModule's file provider; the
   * resulting File is what getCache turns into the OkHttp Cache.
   */
  private File getFile() {
    return OkHttpClientModule_FileFactory.file(
        okHttpClientModule, ContextModule_ContextFactory.context(contextModule));
  }

  private Cache getCache() {
    return OkHttpClientModule_CacheFactory.cache(okHttpClientModule, getFile());
  }

  /**
   * Builds the cache first through getCache, then asks the module for a logging interceptor, and
   * passes both to the client provider.
   */
  private OkHttpClient getOkHttpClient() {
    return OkHttpClientModule_OkHttpClientFactory.okHttpClient(
        okHttpClientModule,
        getCache(),
        OkHttpClientModule_HttpLoggingInterceptorFactory.httpLoggingInterceptor(
            okHttpClientModule));
  }

  /**
   * Gson is requested here and again in getRetrofit, so one getAPIServices call invokes the
   * module's gson provider twice.
   */
  private GsonConverterFactory getGsonConverterFactory() {
    return RetrofitModule_GsonConverterFactoryFactory.gsonConverterFactory(
        retrofitModule, RetrofitModule_GsonFactory.gson(retrofitModule));
  }

  /**
   * The context is fetched from ContextModule a second time here, separately from the call in
   * getFile.
   */
  private Retrofit getRetrofit() {
    return RetrofitModule_RetrofitFactory.retrofit(
        retrofitModule,
        ContextModule_ContextFactory.context(contextModule),
        getOkHttpClient(),
        getGsonConverterFactory(),
        RetrofitModule_GsonFactory.gson(retrofitModule));
  }

  @Override
  public APIServices getAPIServices() {
    // The single public entry point; every call walks the whole chain from context to Retrofit
    // before asking RetrofitModule for the API proxy.
    return RetrofitModule_APPServerAPIFactory.APPServerAPI(retrofitModule, getRetrofit());
  }

  public static final class Builder {
    private RetrofitModule retrofitModule;

    private OkHttpClientModule okHttpClientModule;

    private ContextModule contextModule;

    private Builder() {}

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      // A null argument fails immediately with NullPointerException instead of being left unset
      // and silently replaced by a default in build().
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    public Builder contextModule(ContextModule contextModule) {
      this.contextModule = Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Unset Retrofit and OkHttp modules get default instances, but a missing ContextModule throws
     * IllegalStateException from checkBuilderRequirement.
     */
    public NetworkComponent build() {
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      Preconditions.checkBuilderRequirement(contextModule, ContextModule.class);
      return new DaggerNetworkComponent(retrofitModule, okHttpClientModule, contextModule);
    }
  }
}
