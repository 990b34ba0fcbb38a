/*
 * Dagger factory for MyShopInfoPresenter. Each get() fetches a RetrofitHelper from its provider,
 * builds a new presenter with it, and runs the members injector on it before returning the
 * instance.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyShopInfoPresenter_Factory implements Factory<MyShopInfoPresenter> {
  private final MembersInjector<MyShopInfoPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MyShopInfoPresenter_Factory(
      MembersInjector<MyShopInfoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java asserts run only when assertions are enabled. Without them, a null argument is stored
    // and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MyShopInfoPresenter get() {
    MyShopInfoPresenter instance = new MyShopInfoPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyShopInfoPresenter> create(
      MembersInjector<MyShopInfoPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MyShopInfoPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
