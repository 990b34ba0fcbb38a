/*
 * Gives Butter Knife a new MemoryCameraActivity binding on each bind call and keeps no state of
 * its own.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MemoryCameraActivity_ViewBinder implements ViewBinder<MemoryCameraActivity> {
  @Override
  public Unbinder bind(Finder finder, MemoryCameraActivity target, Object source) {
    return new MemoryCameraActivity_ViewBinding<>(target, finder, source);
  }
}
