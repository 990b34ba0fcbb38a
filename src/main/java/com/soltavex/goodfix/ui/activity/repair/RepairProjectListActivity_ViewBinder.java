/*
 * Connects Butter Knife to the activity: bind builds a RepairProjectListActivity_ViewBinding from
 * the target, finder and source and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairProjectListActivity_ViewBinder
    implements ViewBinder<RepairProjectListActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairProjectListActivity target, Object source) {
    return new RepairProjectListActivity_ViewBinding<>(target, finder, source);
  }
}
