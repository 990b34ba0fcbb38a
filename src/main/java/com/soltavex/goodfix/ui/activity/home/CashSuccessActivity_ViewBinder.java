/*
 * Creates the view binding for a CashSuccessActivity, wiring its text views and click targets, and
 * returns it as the Unbinder used to release them.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashSuccessActivity_ViewBinder implements ViewBinder<CashSuccessActivity> {
  @Override public Unbinder bind(Finder finder, CashSuccessActivity target, Object source) {
    return new CashSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
