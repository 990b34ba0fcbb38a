/*
 * Creates a CarSeries2Activity_ViewBinding for the given activity, finder and source, and returns
 * it as the Unbinder that Butter Knife uses to release the bindings.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarSeries2Activity_ViewBinder implements ViewBinder<CarSeries2Activity> {
  @Override
  public Unbinder bind(Finder finder, CarSeries2Activity target, Object source) {
    return new CarSeries2Activity_ViewBinding<>(target, finder, source);
  }
}
