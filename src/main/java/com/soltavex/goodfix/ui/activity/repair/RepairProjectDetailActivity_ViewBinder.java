/*
 * Connects Butter Knife to the activity: bind builds a RepairProjectDetailActivity_ViewBinding
 * from the given target, finder and source.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairProjectDetailActivity_ViewBinder implements ViewBinder<RepairProjectDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairProjectDetailActivity target, Object source) {
    return new RepairProjectDetailActivity_ViewBinding<>(target, finder, source);
  }
}
