/*
 * Lets ButterKnife bind a NewAccessoriesActivity: each call builds a new
 * NewAccessoriesActivity_ViewBinding from the finder and source and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewAccessoriesActivity_ViewBinder implements ViewBinder<NewAccessoriesActivity> {
  @Override
  public Unbinder bind(Finder finder, NewAccessoriesActivity target, Object source) {
    return new NewAccessoriesActivity_ViewBinding<>(target, finder, source);
  }
}
