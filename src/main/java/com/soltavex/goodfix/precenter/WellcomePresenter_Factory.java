/*
 * Creates WellcomePresenter objects on Dagger's request. get() pulls a RetrofitHelper from the
 * provider, builds the presenter with it, then runs member injection. A fresh presenter results
 * from every call, and create() is a static shortcut for the constructor.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WellcomePresenter_Factory implements Factory<WellcomePresenter> {
  private final MembersInjector<WellcomePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WellcomePresenter_Factory(
      MembersInjector<WellcomePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    // The asserts are skipped unless the JVM has assertions enabled, so a null argument may pass
    // here and fail later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WellcomePresenter get() {  
    WellcomePresenter instance = new WellcomePresenter(retrofitHelperProvider.get());
    // This follows construction because member injection needs the instance that was just built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WellcomePresenter> create(
      MembersInjector<WellcomePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new WellcomePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
