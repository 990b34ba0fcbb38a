/*
 * Binds CommWebActivity's web view, title text and back button from the given source through
 * ButterKnife's Finder, and clears them again in unbind.
 */
package com.soltavex.goodfix.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class CommWebActivity_ViewBinding<T extends CommWebActivity> implements Unbinder {
  protected T target;

  /**
   * The back button is not stored on the target, so this reference lets unbind remove its click
   * listener.
   */
  private View ivBackView;

  public CommWebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'setBack'");
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener skips repeat clicks that arrive before the previous
    // click's reset has run on the main thread, then calls setBack.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
