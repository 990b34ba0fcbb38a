/*
 * Binds a StoreWalletActivity by creating a StoreWalletActivity_ViewBinding, whose Unbinder later
 * releases those bindings.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreWalletActivity_ViewBinder implements ViewBinder<StoreWalletActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreWalletActivity target, Object source) {
    return new StoreWalletActivity_ViewBinding<>(target, finder, source);
  }
}
