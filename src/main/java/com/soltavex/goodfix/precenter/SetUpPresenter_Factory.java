/*
 * Supplies SetUpPresenter objects to Dagger. Each get() call constructs a presenter around a
 * provided RetrofitHelper and then runs member injection on it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUpPresenter_Factory implements Factory<SetUpPresenter> {
  private final MembersInjector<SetUpPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public SetUpPresenter_Factory(
      MembersInjector<SetUpPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts only check for null when assertions are enabled; otherwise a null is stored
    // and used later by get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public SetUpPresenter get() {
    SetUpPresenter instance = new SetUpPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SetUpPresenter> create(
      MembersInjector<SetUpPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new SetUpPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
