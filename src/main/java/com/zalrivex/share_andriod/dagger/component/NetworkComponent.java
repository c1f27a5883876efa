/*
 * Declares getAPIServices as the single thing this component hands out, built from the listed
 * Retrofit and OkHttp modules.
 */
package com.zalrivex.share_andriod.dagger.component;

import com.zalrivex.share_andriod.dagger.interfaces.APIServices;
import com.zalrivex.share_andriod.dagger.module.OkHttpClientModule;
import com.zalrivex.share_andriod.dagger.module.RetrofitModule;

import dagger.Component;

@Component(modules = {RetrofitModule.class, OkHttpClientModule.class})
public interface NetworkComponent {

    APIServices getAPIServices();

}
