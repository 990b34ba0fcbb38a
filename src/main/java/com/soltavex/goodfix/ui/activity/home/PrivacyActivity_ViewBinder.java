/*
 * Butterknife entry point for PrivacyActivity; bind returns a PrivacyActivity_ViewBinding, whose
 * Unbinder later releases the bound back button.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivacyActivity_ViewBinder implements ViewBinder<PrivacyActivity> {
  @Override
  public Unbinder bind(Finder finder, PrivacyActivity target, Object source) {
    return new PrivacyActivity_ViewBinding<>(target, finder, source);
  }
}
