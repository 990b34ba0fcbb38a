/*
 * Implements ButterKnife's ViewBinder for CommWebActivity by creating a
 * CommWebActivity_ViewBinding, which looks up the views and is returned as the Unbinder.
 */
package com.soltavex.goodfix.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommWebActivity_ViewBinder implements ViewBinder<CommWebActivity> {
  @Override
  public Unbinder bind(Finder finder, CommWebActivity target, Object source) {
    return new CommWebActivity_ViewBinding<>(target, finder, source);
  }
}
