/*
 * Butterknife entry point for OrderServeActivity: bind builds an OrderServeActivity_ViewBinding,
 * and the Unbinder it returns later releases those views.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderServeActivity_ViewBinder implements ViewBinder<OrderServeActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderServeActivity target, Object source) {
    return new OrderServeActivity_ViewBinding<>(target, finder, source);
  }
}
