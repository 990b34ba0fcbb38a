/*
 * Builds ShopInsurancePresenter instances for Dagger. get() constructs a new presenter from the
 * RetrofitHelper the provider supplies, then runs the members injector on it, so field injection
 * happens after the constructor. No instance is cached, so each get() call yields a separate
 * presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopInsurancePresenter_Factory implements Factory<ShopInsurancePresenter> {
  private final MembersInjector<ShopInsurancePresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ShopInsurancePresenter_Factory(
      MembersInjector<ShopInsurancePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ShopInsurancePresenter get() {
    ShopInsurancePresenter instance = new ShopInsurancePresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ShopInsurancePresenter> create(
      MembersInjector<ShopInsurancePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ShopInsurancePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
