/*
 * Chains three providers into the client: the application Context gives the cache folder, the
 * folder gives the Cache, and the Cache plus a logging interceptor give the OkHttpClient.
 */
package com.zalrivex.share_andriod.dagger.module;

import android.content.Context;

import com.zalrivex.share_andriod.dagger.interfaces.ApplicationContext;

import java.io.File;

import dagger.Module;
import dagger.Provides;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The HTTP client: a 10 MB response cache in the app's cache folder and request logging.
 */
@Module(includes = ContextModule.class)
public class OkHttpClientModule {

    @Provides
    public OkHttpClient okHttpClient(Cache cache, HttpLoggingInterceptor httpLoggingInterceptor) {
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    public Cache cache(File cacheFile) {
        // The size is in bytes: 10 * 1000 * 1000 = 10,000,000, a decimal 10 MB.
        return new Cache(cacheFile, 10 * 1000 * 1000);
    }

    @Provides
    public File file(@ApplicationContext Context context) {
        File file = new File(context.getCacheDir(), "HttpCache");
        // Creates the folder and any missing parents; when it already exists the call does
        // nothing.
        file.mkdirs();
        return file;
    }

    @Provides
    public HttpLoggingInterceptor httpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs each request line and the response status, size and time, without headers or
        // bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }
}
