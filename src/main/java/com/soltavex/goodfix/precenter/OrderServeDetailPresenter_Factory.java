/*
 * Dagger factory that builds an OrderServeDetailPresenter. get() asks the RetrofitHelper provider
 * for a helper, passes it to the constructor, then runs the members injector on the finished
 * object before returning it, so each get() call constructs a new presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderServeDetailPresenter_Factory implements Factory<OrderServeDetailPresenter> {
  private final MembersInjector<OrderServeDetailPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public OrderServeDetailPresenter_Factory(
      MembersInjector<OrderServeDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // The asserts are checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public OrderServeDetailPresenter get() {
    OrderServeDetailPresenter instance = new OrderServeDetailPresenter(retrofitHelperProvider.get());
    // Members injection needs the built instance, so it has to follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderServeDetailPresenter> create(
      MembersInjector<OrderServeDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new OrderServeDetailPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
