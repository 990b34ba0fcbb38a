/*
 * Lets ButterKnife bind a MainActivity by building a MainActivity_ViewBinding, returned as the
 * Unbinder that later undoes the binding.
 */
package com.soltavex.goodfix.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
