/*
 * Dagger factory that returns a new AppRoveCenterPresenter from each get(). The presenter is built
 * with the RetrofitHelper from the provider and then passed through the members injector.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRoveCenterPresenter_Factory implements Factory<AppRoveCenterPresenter> {
  private final MembersInjector<AppRoveCenterPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppRoveCenterPresenter_Factory(
      MembersInjector<AppRoveCenterPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Null dependencies are caught here only if assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AppRoveCenterPresenter get() {
    // The provider is asked again on every call, so whether the RetrofitHelper is shared depends
    // on the provider.
    AppRoveCenterPresenter instance = new AppRoveCenterPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation method that does the same as the constructor.
   */
  public static Factory<AppRoveCenterPresenter> create(
      MembersInjector<AppRoveCenterPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppRoveCenterPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
