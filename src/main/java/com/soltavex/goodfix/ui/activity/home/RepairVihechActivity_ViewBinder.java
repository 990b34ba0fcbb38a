/*
 * Links ButterKnife to RepairVihechActivity: bind passes the target, finder and source to a new
 * RepairVihechActivity_ViewBinding, returned as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairVihechActivity_ViewBinder implements ViewBinder<RepairVihechActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairVihechActivity target, Object source) {
    return new RepairVihechActivity_ViewBinding<>(target, finder, source);
  }
}
