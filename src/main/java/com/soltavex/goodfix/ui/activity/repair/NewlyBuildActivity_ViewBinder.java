/*
 * Creates a NewlyBuildActivity_ViewBinding for the given activity and source and returns it as the
 * Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewlyBuildActivity_ViewBinder implements ViewBinder<NewlyBuildActivity> {
  @Override
  public Unbinder bind(Finder finder, NewlyBuildActivity target, Object source) {
    return new NewlyBuildActivity_ViewBinding<>(target, finder, source);
  }
}
