/*
 * Creates the VinCameraActivity_ViewBinding that looks up and assigns VinCameraActivity's views
 * for the given source.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VinCameraActivity_ViewBinder implements ViewBinder<VinCameraActivity> {
  @Override public Unbinder bind(Finder finder, VinCameraActivity target, Object source) {
    return new VinCameraActivity_ViewBinding<>(target, finder, source);
  }
}
