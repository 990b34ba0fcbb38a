/*
 * Butter Knife binder for LoginActivity: bind wraps the target, finder and source in a new
 * LoginActivity_ViewBinding and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginActivity_ViewBinder implements ViewBinder<LoginActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginActivity target, Object source) {
    return new LoginActivity_ViewBinding<>(target, finder, source);
  }
}
