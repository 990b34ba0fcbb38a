/*
 * Creates the WashMemoryCameraActivity_ViewBinding for the given activity and view source,
 * returning it as the Unbinder that later clears those bindings.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WashMemoryCameraActivity_ViewBinder implements ViewBinder<WashMemoryCameraActivity> {
  @Override public Unbinder bind(Finder finder, WashMemoryCameraActivity target, Object source) {
    return new WashMemoryCameraActivity_ViewBinding<>(target, finder, source);
  }
}
