/*
 * Dagger factory for VinCameraPresenter. get() builds it with a RetrofitHelper from the provider
 * and runs the members injector on it before returning. Every get() call creates a new presenter.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VinCameraPresenter_Factory implements Factory<VinCameraPresenter> {
  private final MembersInjector<VinCameraPresenter> membersInjector;
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public VinCameraPresenter_Factory(
      MembersInjector<VinCameraPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    // Checked with assert statements, so these checks only apply when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public VinCameraPresenter get() {
    VinCameraPresenter instance = new VinCameraPresenter(retrofitHelperProvider.get());
    // Member injection happens after construction, on the returned instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VinCameraPresenter> create(
      MembersInjector<VinCameraPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {
    return new VinCameraPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
