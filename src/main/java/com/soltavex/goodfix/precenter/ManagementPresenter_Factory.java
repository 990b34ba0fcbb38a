/*
 * Dagger factory for ManagementPresenter. Each get() pulls a RetrofitHelper from its provider,
 * builds a new presenter with it and runs the members injector before returning, so each call
 * yields a fresh presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementPresenter_Factory implements Factory<ManagementPresenter> {
  private final MembersInjector<ManagementPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ManagementPresenter_Factory(
      MembersInjector<ManagementPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java asserts run only when assertions are enabled. Without them, a null argument is kept and
    // fails only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ManagementPresenter get() {
    ManagementPresenter instance = new ManagementPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ManagementPresenter> create(
      MembersInjector<ManagementPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ManagementPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
