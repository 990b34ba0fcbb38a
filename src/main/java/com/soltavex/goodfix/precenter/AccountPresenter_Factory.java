/*
 * Builds AccountPresenter instances for Dagger. It constructs each one with the RetrofitHelper
 * from its provider, then runs the members injector on it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AccountPresenter_Factory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts reject null dependencies only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AccountPresenter get() {
    // Nothing is cached: each get() call creates a fresh presenter and asks the provider for a
    // RetrofitHelper again.
    AccountPresenter instance = new AccountPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AccountPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
