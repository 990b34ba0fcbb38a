/*
 * Builds CouponPresenter instances for Dagger. get() passes a RetrofitHelper from the provider to
 * the injecting constructor and then runs member injection on the result. create wraps the
 * constructor. Each get() call makes a new presenter, because nothing is cached.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponPresenter_Factory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CouponPresenter_Factory(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null slips through until
    // get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CouponPresenter get() {
    CouponPresenter instance = new CouponPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CouponPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
