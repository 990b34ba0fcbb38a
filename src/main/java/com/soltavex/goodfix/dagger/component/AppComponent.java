/*
 * Root Dagger singleton component built from AppModule; its two provision methods are the only
 * bindings dependent components can see.
 */
package com.soltavex.goodfix.dagger.component;

import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.dagger.module.AppModule;
import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {
    App getContext();  // 提供App的Context

    RetrofitHelper retrofitHelper();  // 提供http的帮助类

}
