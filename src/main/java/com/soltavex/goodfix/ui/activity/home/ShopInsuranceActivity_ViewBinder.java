/*
 * Binds a ShopInsuranceActivity by creating a ShopInsuranceActivity_ViewBinding, whose Unbinder
 * later releases those bindings.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopInsuranceActivity_ViewBinder implements ViewBinder<ShopInsuranceActivity> {
  @Override
  public Unbinder bind(Finder finder, ShopInsuranceActivity target, Object source) {
    return new ShopInsuranceActivity_ViewBinding<>(target, finder, source);
  }
}
