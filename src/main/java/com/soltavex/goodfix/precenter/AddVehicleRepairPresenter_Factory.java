/*
 * Supplies AddVehicleRepairPresenter objects to Dagger. Each get() call takes a RetrofitHelper
 * from its provider, constructs the presenter and runs the members injector on the result.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehicleRepairPresenter_Factory implements Factory<AddVehicleRepairPresenter> {
  private final MembersInjector<AddVehicleRepairPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AddVehicleRepairPresenter_Factory(
      MembersInjector<AddVehicleRepairPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts guard against null arguments only when assertions are turned on.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public AddVehicleRepairPresenter get() {
    AddVehicleRepairPresenter instance =
        new AddVehicleRepairPresenter(retrofitHelperProvider.get());
    // Member injection has to follow construction, because the injector works on an instance that
    // already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that builds the factory the same way as the constructor.
   */
  public static Factory<AddVehicleRepairPresenter> create(
      MembersInjector<AddVehicleRepairPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AddVehicleRepairPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
