package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Automatically generated resource ID bindings. Should not be modified by hand.
 */
public final class WashServiceActivity_ViewBinder implements ViewBinder<WashServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, WashServiceActivity target, Object source) {
    return new WashServiceActivity_ViewBinding<>(target, finder, source);
  }
}
