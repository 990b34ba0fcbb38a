/*
 * Creates WriteOffRecordPresenter objects for Dagger. For each get() call it takes a
 * RetrofitHelper from its provider, passes it to the constructor, and then runs member injection
 * on the result. No instance is reused between calls, and create() simply wraps the constructor.
 */
package com.soltavex.goodfix.precenter;

import com.soltavex.goodfix.model.http.RetrofitHelper;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteOffRecordPresenter_Factory implements Factory<WriteOffRecordPresenter> {
  private final MembersInjector<WriteOffRecordPresenter> membersInjector;

  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public WriteOffRecordPresenter_Factory(
      MembersInjector<WriteOffRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    // The asserts only take effect with JVM assertions on, so null arguments are otherwise stored
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert retrofitHelperProvider != null;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public WriteOffRecordPresenter get() {  
    WriteOffRecordPresenter instance = new WriteOffRecordPresenter(retrofitHelperProvider.get());
    // Member injection needs the constructed object, so it must come after the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WriteOffRecordPresenter> create(
      MembersInjector<WriteOffRecordPresenter> membersInjector,
      Provider<RetrofitHelper> retrofitHelperProvider) {  
    return new WriteOffRecordPresenter_Factory(membersInjector, retrofitHelperProvider);
  }
}
