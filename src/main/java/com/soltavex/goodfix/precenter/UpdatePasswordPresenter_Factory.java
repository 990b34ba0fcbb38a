/*
 * Provides UpdatePasswordPresenter to Dagger. get() obtains a RetrofitHelper from its provider,
 * passes it to the constructor, runs the members injector on the result and returns it, producing
 * a new presenter on every call. create() only wraps the constructor.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordPresenter_Factory implements Factory<UpdatePasswordPresenter> {
  private final MembersInjector<UpdatePasswordPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public UpdatePasswordPresenter_Factory(
      MembersInjector<UpdatePasswordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Both null checks depend on assertions being enabled at runtime; without them a null
    // membersInjector fails only when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public UpdatePasswordPresenter get() {
    UpdatePasswordPresenter instance = new UpdatePasswordPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdatePasswordPresenter> create(
      MembersInjector<UpdatePasswordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new UpdatePasswordPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
