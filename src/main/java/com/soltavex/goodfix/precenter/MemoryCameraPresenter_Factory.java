/*
 * Dagger factory for MemoryCameraPresenter. Each get() takes a RetrofitHelper from its provider,
 * constructs a new presenter with it, and runs the members injector on that instance before
 * returning it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryCameraPresenter_Factory implements Factory<MemoryCameraPresenter> {
  private final MembersInjector<MemoryCameraPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MemoryCameraPresenter_Factory(
      MembersInjector<MemoryCameraPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java asserts run only when assertions are enabled. Otherwise a null argument is stored here
    // and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MemoryCameraPresenter get() {
    MemoryCameraPresenter instance = new MemoryCameraPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MemoryCameraPresenter> create(
      MembersInjector<MemoryCameraPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MemoryCameraPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
