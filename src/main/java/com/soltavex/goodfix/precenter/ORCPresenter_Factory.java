/*
 * Creates ORCPresenter instances on demand. get() obtains a RetrofitHelper from the provider,
 * passes it to the constructor, then runs member injection on the result before returning it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ORCPresenter_Factory implements Factory<ORCPresenter> {
  private final MembersInjector<ORCPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ORCPresenter_Factory(
      MembersInjector<ORCPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assertions guard against null only when they are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ORCPresenter get() {
    ORCPresenter instance =
        new ORCPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that builds the factory from its two dependencies without creating a presenter.
   */
  public static Factory<ORCPresenter> create(
      MembersInjector<ORCPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ORCPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
