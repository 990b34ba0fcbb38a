/*
 * Supplies CarSeriesPresenter instances to Dagger. get() takes a RetrofitHelper from the provider,
 * calls the injecting constructor, and only then applies member injection to the finished object.
 * create wraps the constructor. The factory caches nothing, so each get() produces a new
 * presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarSeriesPresenter_Factory implements Factory<CarSeriesPresenter> {
  private final MembersInjector<CarSeriesPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CarSeriesPresenter_Factory(
      MembersInjector<CarSeriesPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These are Java asserts, checked only when assertions are enabled; without them a null
    // provider is kept and fails at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CarSeriesPresenter get() {
    CarSeriesPresenter instance = new CarSeriesPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarSeriesPresenter> create(
      MembersInjector<CarSeriesPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CarSeriesPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
