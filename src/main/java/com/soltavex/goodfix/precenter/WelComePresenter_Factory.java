package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelComePresenter_Factory implements Factory<WelComePresenter> {
  private final MembersInjector<WelComePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  /**
   * Keeps the member injector and the RetrofitHelper provider so that each get() call can build a
   * WelComePresenter.
   */
  public WelComePresenter_Factory(
      MembersInjector<WelComePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    // The asserts take effect only when assertions are enabled, so a null provider would otherwise
    // throw in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WelComePresenter get() {  
    // The provider is asked for a RetrofitHelper on every call, and a new presenter is built each
    // time.
    WelComePresenter instance = new WelComePresenter(retrofitHelperProvider.get());
    // Member injection runs on the already-built object, so it must follow construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WelComePresenter> create(
      MembersInjector<WelComePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new WelComePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
