/*
 * Builds ScanResultPresenter objects for Dagger. get() takes a RetrofitHelper from the provider,
 * passes it to the constructor, then applies member injection to the new instance.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanResultPresenter_Factory implements Factory<ScanResultPresenter> {
  private final MembersInjector<ScanResultPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ScanResultPresenter_Factory(
      MembersInjector<ScanResultPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ScanResultPresenter get() {
    ScanResultPresenter instance = new ScanResultPresenter(retrofitHelperProvider.get());
    // Runs after the constructor, so any injected members are unset while the presenter is being
    // constructed.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ScanResultPresenter> create(
      MembersInjector<ScanResultPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ScanResultPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
