/*
 * Butter Knife binder that creates a CarSeriesActivity_ViewBinding for the given target and view
 * source and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarSeriesActivity_ViewBinder implements ViewBinder<CarSeriesActivity> {
  @Override public Unbinder bind(Finder finder, CarSeriesActivity target, Object source) {
    return new CarSeriesActivity_ViewBinding<>(target, finder, source);
  }
}
