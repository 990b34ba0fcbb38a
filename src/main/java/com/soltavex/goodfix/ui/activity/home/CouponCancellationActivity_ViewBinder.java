/*
 * Creates the view binding for a CouponCancellationActivity, connecting its list, title, layouts
 * and back button, and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CouponCancellationActivity_ViewBinder implements ViewBinder<CouponCancellationActivity> {
  @Override public Unbinder bind(Finder finder, CouponCancellationActivity target, Object source) {
    return new CouponCancellationActivity_ViewBinding<>(target, finder, source);
  }
}
