/*
 * Builds CustormRelationPresenter objects for Dagger. Each get() call constructs a new presenter
 * around the RetrofitHelper the provider supplies, then runs the members injector on it before
 * returning it. The static create method wraps the two dependencies in a new factory.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustormRelationPresenter_Factory implements Factory<CustormRelationPresenter> {
  /**
   * Runs after the constructor, so any injected fields or methods on the presenter are filled in
   * only once construction has finished.
   */
  private final MembersInjector<CustormRelationPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public CustormRelationPresenter_Factory(
      MembersInjector<CustormRelationPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These null checks take effect only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public CustormRelationPresenter get() {
    CustormRelationPresenter instance =
        new CustormRelationPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CustormRelationPresenter> create(
      MembersInjector<CustormRelationPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new CustormRelationPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
