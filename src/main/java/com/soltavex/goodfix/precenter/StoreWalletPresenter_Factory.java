/*
 * Creates StoreWalletPresenter instances for Dagger by passing a RetrofitHelper from the provider
 * to the constructor, then applying the members injector to the new object before returning it.
 * Every get() builds a fresh presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreWalletPresenter_Factory implements Factory<StoreWalletPresenter> {
  private final MembersInjector<StoreWalletPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public StoreWalletPresenter_Factory(
      MembersInjector<StoreWalletPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public StoreWalletPresenter get() {
    // The constructor has to run first because injectMembers works on an existing instance.
    StoreWalletPresenter instance = new StoreWalletPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StoreWalletPresenter> create(
      MembersInjector<StoreWalletPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new StoreWalletPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
