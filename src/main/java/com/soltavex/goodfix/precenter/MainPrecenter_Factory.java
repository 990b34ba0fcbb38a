/*
 * Dagger factory for MainPrecenter. Each get() creates a new instance with the no-argument
 * constructor and then applies the members injector to it; there is no constructor dependency to
 * fetch.
 */
package com.soltavex.goodfix.precenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MainPrecenter_Factory implements Factory<MainPrecenter> {
  private final MembersInjector<MainPrecenter> membersInjector;

  public MainPrecenter_Factory(MembersInjector<MainPrecenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public MainPrecenter get() {
    MainPrecenter instance = new MainPrecenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPrecenter> create(MembersInjector<MainPrecenter> membersInjector) {
    return new MainPrecenter_Factory(membersInjector);
  }
}
