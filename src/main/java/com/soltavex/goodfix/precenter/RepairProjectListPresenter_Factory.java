/*
 * Produces RepairProjectListPresenter objects for Dagger by pulling a RetrofitHelper from the
 * provider, constructing the presenter with it, and then applying member injection before handing
 * it back.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairProjectListPresenter_Factory implements Factory<RepairProjectListPresenter> {
  private final MembersInjector<RepairProjectListPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairProjectListPresenter_Factory(
      MembersInjector<RepairProjectListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These checks are assert statements, so they run only when the JVM has assertions enabled.
    // Otherwise a null argument is stored and first fails when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RepairProjectListPresenter get() {
    RepairProjectListPresenter instance = new RepairProjectListPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairProjectListPresenter> create(
      MembersInjector<RepairProjectListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairProjectListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
