/*
 * Creates the view binding for a BankCardActivity and hands it back as the Unbinder that the
 * caller later uses to release those views.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankCardActivity_ViewBinder implements ViewBinder<BankCardActivity> {
  @Override public Unbinder bind(Finder finder, BankCardActivity target, Object source) {
    return new BankCardActivity_ViewBinding<>(target, finder, source);
  }
}
