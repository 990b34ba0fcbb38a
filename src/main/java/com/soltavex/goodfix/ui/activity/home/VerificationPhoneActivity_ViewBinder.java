/*
 * ButterKnife entry point for VerificationPhoneActivity: bind passes the finder, target and source
 * to a new VerificationPhoneActivity_ViewBinding and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerificationPhoneActivity_ViewBinder implements ViewBinder<VerificationPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, VerificationPhoneActivity target, Object source) {
    return new VerificationPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
