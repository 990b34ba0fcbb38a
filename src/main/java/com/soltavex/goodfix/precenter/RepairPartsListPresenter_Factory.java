/*
 * Dagger factory for RepairPartsListPresenter that pairs a members injector with a RetrofitHelper
 * provider. get() constructs the presenter with a helper from the provider and then injects
 * members into it, so every call yields a separate presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairPartsListPresenter_Factory implements Factory<RepairPartsListPresenter> {
  private final MembersInjector<RepairPartsListPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairPartsListPresenter_Factory(
      MembersInjector<RepairPartsListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only with assertions enabled; with them off, null arguments are stored and
    // fail later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RepairPartsListPresenter get() {
    RepairPartsListPresenter instance =
        new RepairPartsListPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairPartsListPresenter> create(
      MembersInjector<RepairPartsListPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairPartsListPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
