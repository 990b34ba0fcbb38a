/*
 * Builds RepairSettlePresenter objects for Dagger. get() creates the presenter from a freshly
 * provided RetrofitHelper and then lets the members injector fill any injected members before
 * returning it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairSettlePresenter_Factory implements Factory<RepairSettlePresenter> {
  private final MembersInjector<RepairSettlePresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairSettlePresenter_Factory(
      MembersInjector<RepairSettlePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RepairSettlePresenter get() {
    RepairSettlePresenter instance = new RepairSettlePresenter(retrofitHelperProvider.get());
    // Runs after construction, so anything it injects is unavailable inside the presenter's
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairSettlePresenter> create(
      MembersInjector<RepairSettlePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairSettlePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
