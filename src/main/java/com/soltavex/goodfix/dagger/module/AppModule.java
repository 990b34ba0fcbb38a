/*
 * Supplies the App it was given and a RetrofitHelper. provideRetrofitHelper makes a new helper on
 * each call, so it is the singleton scope, a ScopedProvider in DaggerAppComponent, that keeps one
 * per component.
 */
package com.soltavex.goodfix.dagger.module;

import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.model.http.RetrofitHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper();
    }
}
