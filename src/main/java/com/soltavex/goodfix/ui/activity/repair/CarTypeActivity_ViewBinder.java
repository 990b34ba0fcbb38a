/*
 * Butter Knife binder that wraps a CarTypeActivity in a new CarTypeActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CarTypeActivity_ViewBinder implements ViewBinder<CarTypeActivity> {
  @Override public Unbinder bind(Finder finder, CarTypeActivity target, Object source) {
    return new CarTypeActivity_ViewBinding<>(target, finder, source);
  }
}
