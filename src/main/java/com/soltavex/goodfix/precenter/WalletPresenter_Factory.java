/*
 * Builds WalletPresenter objects for a Dagger graph. Each get() call takes a RetrofitHelper from
 * its provider, passes it to the constructor, then runs member injection on the new object.
 * Nothing is cached, so every call returns a distinct presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPresenter_Factory implements Factory<WalletPresenter> {
  private final MembersInjector<WalletPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WalletPresenter_Factory(
      MembersInjector<WalletPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WalletPresenter get() {  
    WalletPresenter instance = new WalletPresenter(retrofitHelperProvider.get());
    // Member injection has to come after construction because it works on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WalletPresenter> create(
      MembersInjector<WalletPresenter> membersInjector, Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new WalletPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
