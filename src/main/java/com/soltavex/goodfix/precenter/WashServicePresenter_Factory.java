/*
 * Supplies WashServicePresenter objects to Dagger. get() builds a presenter around a
 * RetrofitHelper taken from the provider, then applies member injection to it. Each call creates a
 * new instance, and neither dependency is held beyond the stored provider and injector.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WashServicePresenter_Factory implements Factory<WashServicePresenter> {
  private final MembersInjector<WashServicePresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WashServicePresenter_Factory(
      MembersInjector<WashServicePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    // The null checks only fire with assertions enabled; without them a null argument fails later
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WashServicePresenter get() {  
    WashServicePresenter instance = new WashServicePresenter(retrofitHelperProvider.get());
    // This runs after the constructor because injecting members needs an existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WashServicePresenter> create(
      MembersInjector<WashServicePresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new WashServicePresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
