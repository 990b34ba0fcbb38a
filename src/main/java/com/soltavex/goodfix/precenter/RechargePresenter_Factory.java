/*
 * Dagger factory for RechargePresenter that follows the same sequence as the other presenter
 * factories: fetch a RetrofitHelper from the provider, construct the presenter, then apply the
 * members injector before returning the new instance.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RechargePresenter_Factory(
      MembersInjector<RechargePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RechargePresenter get() {
    // The provider is asked on every get(), so each presenter receives whatever instance that
    // provider supplies at that moment.
    RechargePresenter instance = new RechargePresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RechargePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
