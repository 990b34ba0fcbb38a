/*
 * Dagger factory for VehicleRepairDetailPresenter. get() builds the presenter with a
 * RetrofitHelper taken from the provider, then runs the members injector on the new instance
 * before returning it. Each call to get() creates a new presenter and asks the provider again.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleRepairDetailPresenter_Factory implements Factory<VehicleRepairDetailPresenter> {
  private final MembersInjector<VehicleRepairDetailPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public VehicleRepairDetailPresenter_Factory(
      MembersInjector<VehicleRepairDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks are assert statements, so they only run when the JVM has assertions
    // enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public VehicleRepairDetailPresenter get() {
    VehicleRepairDetailPresenter instance =
        new VehicleRepairDetailPresenter(retrofitHelperProvider.get());
    // Member injection runs after the constructor has finished, so fields injected this way are
    // not yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory without building a
   * presenter yet.
   */
  public static Factory<VehicleRepairDetailPresenter> create(
      MembersInjector<VehicleRepairDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new VehicleRepairDetailPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
