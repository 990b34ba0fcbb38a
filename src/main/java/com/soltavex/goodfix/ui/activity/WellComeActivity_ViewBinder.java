/*
 * Creates a WellComeActivity_ViewBinding for the given target and source, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.soltavex.goodfix.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WellComeActivity_ViewBinder implements ViewBinder<WellComeActivity> {
  @Override
  public Unbinder bind(Finder finder, WellComeActivity target, Object source) {
    return new WellComeActivity_ViewBinding<>(target, finder, source);
  }
}
