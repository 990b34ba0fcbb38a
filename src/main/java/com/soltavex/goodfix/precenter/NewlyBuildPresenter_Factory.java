/*
 * Supplies NewlyBuildPresenter objects to Dagger. get() asks the provider for a RetrofitHelper on
 * every call, constructs a new presenter with it, and applies the members injector before
 * returning it, so each call yields its own instance.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewlyBuildPresenter_Factory implements Factory<NewlyBuildPresenter> {
  private final MembersInjector<NewlyBuildPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public NewlyBuildPresenter_Factory(
      MembersInjector<NewlyBuildPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public NewlyBuildPresenter get() {
    NewlyBuildPresenter instance =
        new NewlyBuildPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the two arguments in a new factory; nothing is built until get().
   */
  public static Factory<NewlyBuildPresenter> create(
      MembersInjector<NewlyBuildPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new NewlyBuildPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
