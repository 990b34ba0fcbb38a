/*
 * Creates IncomePresenter objects for Dagger. get() builds a new presenter around the
 * RetrofitHelper the provider currently supplies, then runs the members injector on it. No
 * instance is cached, so each call returns a different presenter. create builds the factory from
 * the two dependencies.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomePresenter_Factory implements Factory<IncomePresenter> {
  private final MembersInjector<IncomePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public IncomePresenter_Factory(
      MembersInjector<IncomePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public IncomePresenter get() {
    // Construction comes first, so injectMembers always works on a fully constructed object.
    IncomePresenter instance = new IncomePresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IncomePresenter> create(
      MembersInjector<IncomePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new IncomePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
