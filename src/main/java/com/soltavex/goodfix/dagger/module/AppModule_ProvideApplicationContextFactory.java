/*
 * Provider over AppModule.provideApplicationContext. Each get returns the module's App and throws
 * NullPointerException if the module was built with null. DaggerAppComponent wraps it in a
 * ScopedProvider, so the lookup runs only once.
 */
package com.soltavex.goodfix.dagger.module;

import com.soltavex.goodfix.app.App;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
