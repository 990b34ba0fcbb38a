/*
 * Dagger factory for LoginPrecenter. get() creates a new presenter from the provider's
 * RetrofitHelper, then runs the members injector on it, so member injection always follows
 * constructor injection. No instance is cached between calls. create wraps the two dependencies in
 * a new factory.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPrecenter_Factory implements Factory<LoginPrecenter> {
  private final MembersInjector<LoginPrecenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public LoginPrecenter_Factory(
      MembersInjector<LoginPrecenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public LoginPrecenter get() {
    LoginPrecenter instance = new LoginPrecenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPrecenter> create(
      MembersInjector<LoginPrecenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new LoginPrecenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
