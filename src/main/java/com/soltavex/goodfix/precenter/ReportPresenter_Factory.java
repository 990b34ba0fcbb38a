/*
 * Creates ReportPresenter objects for Dagger. get() constructs one with a RetrofitHelper taken
 * from the provider, then runs the members injector on it before returning.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public ReportPresenter_Factory(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Assert statements only act when assertions are enabled, so without them a null dependency is
    // accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public ReportPresenter get() {
    ReportPresenter instance = new ReportPresenter(retrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReportPresenter> create(
      MembersInjector<ReportPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new ReportPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
