/*
 * Creates the view binding for ShareActivity2; the returned Unbinder is what later clears those
 * bindings, so the caller keeps it.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareActivity2_ViewBinder implements ViewBinder<ShareActivity2> {
  @Override
  public Unbinder bind(Finder finder, ShareActivity2 target, Object source) {
    return new ShareActivity2_ViewBinding<>(target, finder, source);
  }
}
