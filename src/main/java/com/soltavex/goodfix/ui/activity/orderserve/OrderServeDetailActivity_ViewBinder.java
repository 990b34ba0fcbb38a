/*
 * Gives Butter Knife the binding for an OrderServeDetailActivity; the binder keeps no state and
 * creates a fresh binding on each bind call.
 */
package com.soltavex.goodfix.ui.activity.orderserve;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderServeDetailActivity_ViewBinder implements ViewBinder<OrderServeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderServeDetailActivity target, Object source) {
    return new OrderServeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
