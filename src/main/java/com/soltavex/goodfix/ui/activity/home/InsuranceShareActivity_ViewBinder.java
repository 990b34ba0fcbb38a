/*
 * Returns a new InsuranceShareActivity_ViewBinding for the target, finder and source ButterKnife
 * passes when binding InsuranceShareActivity.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InsuranceShareActivity_ViewBinder implements ViewBinder<InsuranceShareActivity> {
  @Override
  public Unbinder bind(Finder finder, InsuranceShareActivity target, Object source) {
    return new InsuranceShareActivity_ViewBinding<>(target, finder, source);
  }
}
