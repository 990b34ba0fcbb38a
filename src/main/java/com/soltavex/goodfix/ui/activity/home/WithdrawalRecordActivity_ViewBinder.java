/*
 * ButterKnife entry point for WithdrawalRecordActivity: bind wraps the finder, target and source
 * in a new WithdrawalRecordActivity_ViewBinding and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalRecordActivity_ViewBinder implements ViewBinder<WithdrawalRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, WithdrawalRecordActivity target, Object source) {
    return new WithdrawalRecordActivity_ViewBinding<>(target, finder, source);
  }
}
