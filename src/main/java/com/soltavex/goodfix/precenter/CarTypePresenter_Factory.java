/*
 * Creates CarTypePresenter instances for Dagger. get() builds each presenter with a RetrofitHelper
 * from the provider and then runs member injection on it. create is a static form of the
 * constructor. Nothing is cached, so each get() returns a fresh object.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarTypePresenter_Factory implements Factory<CarTypePresenter> {
  private final MembersInjector<CarTypePresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CarTypePresenter_Factory(
      MembersInjector<CarTypePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks take effect only with JVM assertions on; otherwise a null provider
    // surfaces later when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CarTypePresenter get() {
    CarTypePresenter instance = new CarTypePresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarTypePresenter> create(
      MembersInjector<CarTypePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CarTypePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
