package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Automatically generated resource ID bindings. Should not be modified by hand.
 */
public final class WebViewCollectionsActivity_ViewBinder implements ViewBinder<WebViewCollectionsActivity> {
  @Override
  public Unbinder bind(Finder finder, WebViewCollectionsActivity target, Object source) {
    return new WebViewCollectionsActivity_ViewBinding<>(target, finder, source);
  }
}
