/*
 * Gives Dagger a way to build CouponCancellationPresenter. get() constructs the presenter with a
 * RetrofitHelper from the provider and then applies member injection; the object must exist before
 * injectMembers can run, which fixes that order. create is a static shortcut. No instance is
 * cached, so each get() yields a new presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponCancellationPresenter_Factory
    implements Factory<CouponCancellationPresenter> {
  private final MembersInjector<CouponCancellationPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CouponCancellationPresenter_Factory(
      MembersInjector<CouponCancellationPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked only when assertions are enabled; with them off a null is stored and fails later in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CouponCancellationPresenter get() {
    CouponCancellationPresenter instance =
        new CouponCancellationPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponCancellationPresenter> create(
      MembersInjector<CouponCancellationPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CouponCancellationPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
