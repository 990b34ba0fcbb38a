/*
 * Creates CustomerDetailsPresenter instances for Dagger. get() builds the presenter with a
 * RetrofitHelper taken from the provider and then applies member injection to the finished object.
 * create is a static shortcut for the constructor. The factory holds no instance, so each get()
 * returns a new presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerDetailsPresenter_Factory
    implements Factory<CustomerDetailsPresenter> {
  private final MembersInjector<CustomerDetailsPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CustomerDetailsPresenter_Factory(
      MembersInjector<CustomerDetailsPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null is stored here
    // and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CustomerDetailsPresenter get() {
    CustomerDetailsPresenter instance =
        new CustomerDetailsPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustomerDetailsPresenter> create(
      MembersInjector<CustomerDetailsPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CustomerDetailsPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
