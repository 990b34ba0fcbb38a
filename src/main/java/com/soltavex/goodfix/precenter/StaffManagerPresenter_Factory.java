/*
 * Supplies StaffManagerPresenter instances to Dagger. Each get() call asks the provider for a
 * RetrofitHelper, constructs a new presenter with it, then lets the members injector fill any
 * injected fields, so constructor injection always comes before member injection. Nothing is
 * cached between calls.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StaffManagerPresenter_Factory implements Factory<StaffManagerPresenter> {
  private final MembersInjector<StaffManagerPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public StaffManagerPresenter_Factory(
      MembersInjector<StaffManagerPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Enforced only with assertions enabled; otherwise a null argument is stored and fails later
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public StaffManagerPresenter get() {
    StaffManagerPresenter instance = new StaffManagerPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StaffManagerPresenter> create(
      MembersInjector<StaffManagerPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new StaffManagerPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
