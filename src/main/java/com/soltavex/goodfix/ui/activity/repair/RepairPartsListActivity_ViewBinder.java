/*
 * Gives ButterKnife a factory that binds RepairPartsListActivity's views by building a
 * RepairPartsListActivity_ViewBinding for the target and source.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairPartsListActivity_ViewBinder implements ViewBinder<RepairPartsListActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairPartsListActivity target, Object source) {
    return new RepairPartsListActivity_ViewBinding<>(target, finder, source);
  }
}
