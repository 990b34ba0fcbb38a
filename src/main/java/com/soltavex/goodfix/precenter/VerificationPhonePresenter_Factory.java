/*
 * Dagger factory for VerificationPhonePresenter. get() constructs the presenter with a
 * RetrofitHelper from the provider, then applies the members injector before returning it. Each
 * call to get() yields a separate instance.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPhonePresenter_Factory implements Factory<VerificationPhonePresenter> {
  private final MembersInjector<VerificationPhonePresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public VerificationPhonePresenter_Factory(
      MembersInjector<VerificationPhonePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Dependency null checks use assert statements, so they have no effect unless the JVM enables
    // assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public VerificationPhonePresenter get() {
    VerificationPhonePresenter instance =
        new VerificationPhonePresenter(retrofitHelperProvider.get());
    // Member injection runs on the finished instance, after the constructor has stored the helper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that creates the factory from the two dependencies.
   */
  public static Factory<VerificationPhonePresenter> create(
      MembersInjector<VerificationPhonePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new VerificationPhonePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
