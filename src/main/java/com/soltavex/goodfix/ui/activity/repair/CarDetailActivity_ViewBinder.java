/*
 * Implements ViewBinder for CarDetailActivity by creating a CarDetailActivity_ViewBinding from the
 * given target, finder and source, and returning it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarDetailActivity_ViewBinder implements ViewBinder<CarDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, CarDetailActivity target, Object source) {
    return new CarDetailActivity_ViewBinding<>(target, finder, source);
  }
}
