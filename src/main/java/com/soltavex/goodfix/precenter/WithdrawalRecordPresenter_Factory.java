/*
 * Produces WithdrawalRecordPresenter objects for Dagger. get() builds each presenter around a
 * RetrofitHelper taken from the provider, then runs member injection on it. Because the factory
 * caches nothing, every call returns a new presenter, and any scoping has to be applied outside
 * this class.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalRecordPresenter_Factory implements Factory<WithdrawalRecordPresenter> {
  private final MembersInjector<WithdrawalRecordPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WithdrawalRecordPresenter_Factory(
      MembersInjector<WithdrawalRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    // These checks depend on assertions being enabled; otherwise a null provider or injector is
    // stored and throws when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WithdrawalRecordPresenter get() {  
    WithdrawalRecordPresenter instance = new WithdrawalRecordPresenter(retrofitHelperProvider.get());
    // Member injection is applied to the instance after the constructor has run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WithdrawalRecordPresenter> create(
      MembersInjector<WithdrawalRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new WithdrawalRecordPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
