/*
 * Dagger factory for AccountWithdrawalPresenter: get() builds the presenter from the provided
 * RetrofitHelper and then applies member injection to it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountWithdrawalPresenter_Factory implements Factory<AccountWithdrawalPresenter> {
  private final MembersInjector<AccountWithdrawalPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AccountWithdrawalPresenter_Factory(
      MembersInjector<AccountWithdrawalPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The null checks run only when assertions are enabled; otherwise a null dependency is stored
    // as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AccountWithdrawalPresenter get() {
    AccountWithdrawalPresenter instance =
        new AccountWithdrawalPresenter(retrofitHelperProvider.get());
    // Member injection runs after the constructor, so it works on a fully built instance, and each
    // get() returns a new object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that returns a new factory for the same two dependencies.
   */
  public static Factory<AccountWithdrawalPresenter> create(
      MembersInjector<AccountWithdrawalPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AccountWithdrawalPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
