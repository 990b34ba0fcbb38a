/*
 * Lets ButterKnife bind RepairPartsDetailActivity by building its ViewBinding. The returned
 * Unbinder later releases the views and click listeners.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairPartsDetailActivity_ViewBinder implements ViewBinder<RepairPartsDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairPartsDetailActivity target, Object source) {
    return new RepairPartsDetailActivity_ViewBinding<>(target, finder, source);
  }
}
