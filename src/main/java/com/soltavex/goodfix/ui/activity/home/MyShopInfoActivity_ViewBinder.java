/*
 * Lets ButterKnife bind MyShopInfoActivity by handing the target and source to a new
 * MyShopInfoActivity_ViewBinding.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyShopInfoActivity_ViewBinder implements ViewBinder<MyShopInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, MyShopInfoActivity target, Object source) {
    return new MyShopInfoActivity_ViewBinding<>(target, finder, source);
  }
}
