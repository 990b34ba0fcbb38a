/*
 * Creates RepairProjectDetailPresenter objects for Dagger. get() asks the stored provider for a
 * RetrofitHelper, passes it to the constructor, then runs the members injector on the new object
 * before returning it. The static create method is how the two dependencies get wired in.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairProjectDetailPresenter_Factory implements Factory<RepairProjectDetailPresenter> {
  private final MembersInjector<RepairProjectDetailPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairProjectDetailPresenter_Factory(
      MembersInjector<RepairProjectDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RepairProjectDetailPresenter get() {
    RepairProjectDetailPresenter instance = new RepairProjectDetailPresenter(retrofitHelperProvider.get());
    // Member injection runs only after the constructor returns, so any injected fields or methods
    // of the presenter are not yet set while its constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairProjectDetailPresenter> create(
      MembersInjector<RepairProjectDetailPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairProjectDetailPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
