/*
 * Butter Knife's entry point for AccountWithdrawalActivity: bind only constructs an
 * AccountWithdrawalActivity_ViewBinding, which does the view lookups and click wiring.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountWithdrawalActivity_ViewBinder implements ViewBinder<AccountWithdrawalActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountWithdrawalActivity target, Object source) {
    return new AccountWithdrawalActivity_ViewBinding<>(target, finder, source);
  }
}
