/*
 * Dagger Factory for CarDetailPresenter: get() constructs the presenter with a RetrofitHelper from
 * the provider, then lets the members injector finish it before returning.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailPresenter_Factory implements Factory<CarDetailPresenter> {
  private final MembersInjector<CarDetailPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CarDetailPresenter_Factory(
      MembersInjector<CarDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Both dependencies are asserted non-null, but the check happens only when assertions are
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CarDetailPresenter get() {
    // A new presenter is created on each call, and this factory keeps no instance.
    CarDetailPresenter instance = new CarDetailPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<CarDetailPresenter> create(
      MembersInjector<CarDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CarDetailPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
