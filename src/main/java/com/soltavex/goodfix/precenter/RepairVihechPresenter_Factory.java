/*
 * Supplies RepairVihechPresenter objects to Dagger. Each get() call constructs a new presenter
 * with a RetrofitHelper from the provider and then applies member injection to it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairVihechPresenter_Factory implements Factory<RepairVihechPresenter> {
  private final MembersInjector<RepairVihechPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public RepairVihechPresenter_Factory(
      MembersInjector<RepairVihechPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public RepairVihechPresenter get() {
    RepairVihechPresenter instance = new RepairVihechPresenter(retrofitHelperProvider.get());
    // Member injection follows construction, so injected members are only set once get() is about
    // to return.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairVihechPresenter> create(
      MembersInjector<RepairVihechPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new RepairVihechPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
