/*
 * Dagger factory for UserWebPresenter. Each get() fetches a RetrofitHelper from the provider,
 * constructs a new presenter, applies the members injector and returns it, so no instance is
 * shared between calls.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWebPresenter_Factory implements Factory<UserWebPresenter> {
  private final MembersInjector<UserWebPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UserWebPresenter_Factory(
      MembersInjector<UserWebPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UserWebPresenter get() {
    // Provider.get() is called on each get(), so whether the helper is shared depends on how that
    // provider is bound.
    UserWebPresenter instance = new UserWebPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserWebPresenter> create(
      MembersInjector<UserWebPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UserWebPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
