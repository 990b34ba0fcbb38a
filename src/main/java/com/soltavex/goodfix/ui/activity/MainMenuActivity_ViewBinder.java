/*
 * Lets ButterKnife bind a MainMenuActivity by building a MainMenuActivity_ViewBinding, returned as
 * the Unbinder that later undoes the binding.
 */
package com.soltavex.goodfix.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainMenuActivity_ViewBinder implements ViewBinder<MainMenuActivity> {
  @Override
  public Unbinder bind(Finder finder, MainMenuActivity target, Object source) {
    return new MainMenuActivity_ViewBinding<>(target, finder, source);
  }
}
