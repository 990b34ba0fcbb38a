/*
 * A Butter Knife binder: bind passes the activity, finder and source to a new
 * CustomerDetailsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerDetailsActivity_ViewBinder implements ViewBinder<CustomerDetailsActivity> {
  @Override public Unbinder bind(Finder finder, CustomerDetailsActivity target, Object source) {
    return new CustomerDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
