/*
 * Builds InsuranceSharePresenter objects for Dagger. Each get() call constructs a new presenter
 * with the RetrofitHelper taken from the provider, then applies the members injector before
 * returning it. The static create method wires the two dependencies into a new factory.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceSharePresenter_Factory implements Factory<InsuranceSharePresenter> {
  private final MembersInjector<InsuranceSharePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public InsuranceSharePresenter_Factory(
      MembersInjector<InsuranceSharePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks take effect only when assertions are enabled at runtime; without
    // assertions, a null dependency surfaces only later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public InsuranceSharePresenter get() {
    InsuranceSharePresenter instance =
        new InsuranceSharePresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InsuranceSharePresenter> create(
      MembersInjector<InsuranceSharePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new InsuranceSharePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
