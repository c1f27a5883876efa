package com.zalrivex.share_andriod.dagger.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.zalrivex.share_andriod.R;
import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.dagger.interfaces.ApplicationContext;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The account server's API on the base URL that the base_url setting names.
 */
@Module(includes = OkHttpClientModule.class)
public class RetrofitModule {

    @Provides
    public APIServices APPServerAPI(Retrofit retrofit) {
        return retrofit.create(APIServices.class);
    }

    /**
     * Callbacks run on the main thread, as the screens that set LiveData and touch views in them
     * expect, also where Retrofit does not detect Android.
     */
    @Provides
    public Retrofit retrofit(@ApplicationContext Context context, OkHttpClient okHttpClient,
                             GsonConverterFactory gsonConverterFactory, Gson gson) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(context.getString(R.string.base_url))
                .addConverterFactory(gsonConverterFactory)
                .callbackExecutor(mainHandler::post)
                .build();
    }

    @Provides
    public Gson gson() {
        return new Gson();
    }

    @Provides
    public GsonConverterFactory gsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }
}
