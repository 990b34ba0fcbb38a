/*
 * Dagger factory that builds a MainMenuPresenter. Each get() asks the provider for a
 * RetrofitHelper, constructs a new presenter with it, and runs the members injector on that
 * instance before returning it.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuPresenter_Factory implements Factory<MainMenuPresenter> {
  private final MembersInjector<MainMenuPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public MainMenuPresenter_Factory(
      MembersInjector<MainMenuPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Java asserts run only when assertions are enabled. Without them, a null argument is stored
    // here and fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public MainMenuPresenter get() {
    MainMenuPresenter instance = new MainMenuPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainMenuPresenter> create(
      MembersInjector<MainMenuPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new MainMenuPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
