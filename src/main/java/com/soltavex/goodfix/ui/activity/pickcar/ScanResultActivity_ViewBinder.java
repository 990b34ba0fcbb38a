/*
 * Creates the ScanResultActivity_ViewBinding that binds views and click handling for the given
 * activity and view source.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanResultActivity_ViewBinder implements ViewBinder<ScanResultActivity> {
  @Override public Unbinder bind(Finder finder, ScanResultActivity target, Object source) {
    return new ScanResultActivity_ViewBinding<>(target, finder, source);
  }
}
