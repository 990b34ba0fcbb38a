/*
 * Creates BankCardPresenter instances for Dagger, building each with the provided RetrofitHelper
 * and then applying member injection.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankCardPresenter_Factory implements Factory<BankCardPresenter> {
  private final MembersInjector<BankCardPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public BankCardPresenter_Factory(
      MembersInjector<BankCardPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public BankCardPresenter get() {
    // Every get() builds a new presenter, and this factory caches nothing.
    BankCardPresenter instance = new BankCardPresenter(retrofitHelperProvider.get());
    // This runs after construction because the injector works on an object that already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that does the same as calling the constructor.
   */
  public static Factory<BankCardPresenter> create(
      MembersInjector<BankCardPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new BankCardPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
