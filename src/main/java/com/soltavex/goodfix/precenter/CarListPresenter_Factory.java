/*
 * Builds CarListPresenter instances for Dagger. get() takes a RetrofitHelper from the provider,
 * calls the injecting constructor, and then runs the members injector on the new object. create is
 * a static shortcut for the constructor. Nothing is cached here, so each get() call returns a new
 * presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarListPresenter_Factory implements Factory<CarListPresenter> {
  private final MembersInjector<CarListPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CarListPresenter_Factory(
      MembersInjector<CarListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null is stored and
    // fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CarListPresenter get() {
    CarListPresenter instance = new CarListPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CarListPresenter> create(
      MembersInjector<CarListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CarListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
