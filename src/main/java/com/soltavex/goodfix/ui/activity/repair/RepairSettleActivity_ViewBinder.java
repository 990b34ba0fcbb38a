/*
 * Butter Knife entry point that binds a RepairSettleActivity by building its
 * RepairSettleActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class RepairSettleActivity_ViewBinder implements ViewBinder<RepairSettleActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairSettleActivity target, Object source) {
    return new RepairSettleActivity_ViewBinding<>(target, finder, source);
  }
}
