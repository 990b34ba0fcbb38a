/*
 * Dagger factory for RepairPartsDetailPresenter: each get() draws a RetrofitHelper from the
 * provider, constructs a new presenter with it, and runs the members injector on that instance
 * before returning it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairPartsDetailPresenter_Factory implements Factory<RepairPartsDetailPresenter> {
  private final MembersInjector<RepairPartsDetailPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairPartsDetailPresenter_Factory(
      MembersInjector<RepairPartsDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Null dependencies are caught here only with assertions enabled; without them, a null
    // provider fails at get() and a null injector fails just after construction.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RepairPartsDetailPresenter get() {
    RepairPartsDetailPresenter instance =
        new RepairPartsDetailPresenter(retrofitHelperProvider.get());
    // Injection runs after construction so it can work on the already built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairPartsDetailPresenter> create(
      MembersInjector<RepairPartsDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairPartsDetailPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
