/*
 * Butter Knife entry point that binds a VehicleRepairDetailActivity by building its
 * VehicleRepairDetailActivity_ViewBinding and returning it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class VehicleRepairDetailActivity_ViewBinder implements ViewBinder<VehicleRepairDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, VehicleRepairDetailActivity target, Object source) {
    return new VehicleRepairDetailActivity_ViewBinding<>(target, finder, source);
  }
}
