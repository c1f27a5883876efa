package com.zalrivex.share_andriod;

import android.app.Application;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.zalrivex.share_andriod.dagger.component.DaggerNetworkComponent;
import com.zalrivex.share_andriod.dagger.component.NetworkComponent;
import com.zalrivex.share_andriod.dagger.module.ContextModule;

/**
 * The application: builds the network component once, and initialises WorkManager so that the
 * no-argument WorkManager.getInstance() works wherever the upload worker is enqueued.
 */
public class MyApplication extends Application {

    private NetworkComponent networkComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        networkComponent = DaggerNetworkComponent.builder()
                .contextModule(new ContextModule(this))
                .build();
        // Returns the instance that the startup provider made, where one did.
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer.class);
    }

    public NetworkComponent getNetworkComponent() {
        return networkComponent;
    }
}
