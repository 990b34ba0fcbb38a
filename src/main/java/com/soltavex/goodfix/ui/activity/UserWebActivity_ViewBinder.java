/*
 * Creates a UserWebActivity_ViewBinding for the target, and returns it as the Unbinder that later
 * clears those bindings.
 */
package com.soltavex.goodfix.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserWebActivity_ViewBinder implements ViewBinder<UserWebActivity> {
  @Override
  public Unbinder bind(Finder finder, UserWebActivity target, Object source) {
    return new UserWebActivity_ViewBinding<>(target, finder, source);
  }
}
