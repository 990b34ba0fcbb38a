/*
 * Creates the view binding for SetUpActivity; the returned Unbinder is what later clears those
 * bindings, so the caller keeps it.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetUpActivity_ViewBinder implements ViewBinder<SetUpActivity> {
  @Override
  public Unbinder bind(Finder finder, SetUpActivity target, Object source) {
    return new SetUpActivity_ViewBinding<>(target, finder, source);
  }
}
