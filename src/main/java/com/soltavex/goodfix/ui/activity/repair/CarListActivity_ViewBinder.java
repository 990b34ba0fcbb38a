/*
 * Creates a CarListActivity_ViewBinding for the given activity, finder and source, and returns it
 * as the Unbinder that Butter Knife uses to release the bindings.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarListActivity_ViewBinder implements ViewBinder<CarListActivity> {
  @Override
  public Unbinder bind(Finder finder, CarListActivity target, Object source) {
    return new CarListActivity_ViewBinding<>(target, finder, source);
  }
}
