/*
 * Dagger factory for RepairCollectionsPresenter. get() builds the presenter with a RetrofitHelper
 * from the provider and only then lets the members injector fill in the rest, returning a fresh
 * instance each time; create() is a static shortcut for the constructor.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairCollectionsPresenter_Factory implements Factory<RepairCollectionsPresenter> {
  private final MembersInjector<RepairCollectionsPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairCollectionsPresenter_Factory(
      MembersInjector<RepairCollectionsPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Both dependencies are checked for null only when assertions are enabled; otherwise a null
    // provider fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RepairCollectionsPresenter get() {
    RepairCollectionsPresenter instance =
        new RepairCollectionsPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairCollectionsPresenter> create(
      MembersInjector<RepairCollectionsPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairCollectionsPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
