package com.zalrivex.share_andriod.dagger.module;

import android.content.Context;

import com.zalrivex.share_andriod.dagger.interfaces.ApplicationContext;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the application Context that the cache folder and the base-URL setting come from.
 */
@Module
public class ContextModule {

    private final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    @ApplicationContext
    @Provides
    public Context context() {
        return context;
    }
}
