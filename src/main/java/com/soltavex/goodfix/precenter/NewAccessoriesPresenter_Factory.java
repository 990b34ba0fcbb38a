/*
 * Builds NewAccessoriesPresenter instances for Dagger. Each get() call pulls a RetrofitHelper from
 * its provider, calls the @Inject constructor, then runs the members injector on the new object,
 * so every call yields a separate presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAccessoriesPresenter_Factory implements Factory<NewAccessoriesPresenter> {
  private final MembersInjector<NewAccessoriesPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public NewAccessoriesPresenter_Factory(
      MembersInjector<NewAccessoriesPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as they are.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public NewAccessoriesPresenter get() {
    NewAccessoriesPresenter instance =
        new NewAccessoriesPresenter(retrofitHelperProvider.get());
    // Member injection runs after construction, so it works on a fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two dependencies in a new factory.
   */
  public static Factory<NewAccessoriesPresenter> create(
      MembersInjector<NewAccessoriesPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new NewAccessoriesPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
