/*
 * Provider over AppModule.provideRetrofitHelper. Each get calls the module, which constructs a new
 * RetrofitHelper, and a null result throws NullPointerException. Only the ScopedProvider wrapping
 * in DaggerAppComponent turns this into one shared helper.
 */
package com.soltavex.goodfix.dagger.module;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.internal.Factory;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    RetrofitHelper provided = module.provideRetrofitHelper();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RetrofitHelper> create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }
}
