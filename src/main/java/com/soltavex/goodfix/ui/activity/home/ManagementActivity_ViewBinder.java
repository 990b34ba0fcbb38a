/*
 * Gives ButterKnife a factory that binds a ManagementActivity by creating a
 * ManagementActivity_ViewBinding and returning it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManagementActivity_ViewBinder implements ViewBinder<ManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, ManagementActivity target, Object source) {
    return new ManagementActivity_ViewBinding<>(target, finder, source);
  }
}
