/*
 * Binds UserWebActivity's web view field and sends debounced taps on tv_agreement to setAgreement,
 * which receives no view argument. Only the agreement view is kept privately, so unbind can remove
 * its listener. Unbind clears the field, detaches the listener and drops the target; calling it a
 * second time throws.
 */
package com.soltavex.goodfix.ui.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class UserWebActivity_ViewBinding<T extends UserWebActivity> implements Unbinder {
  protected T target;

  private View tvAgreementView;

  public UserWebActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // This view has no target field; the reference exists only for unbind.
    view = finder.findRequiredView(source, R.id.tv_agreement, "method 'setAgreement'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.setAgreement();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;

    this.target = null;
  }
}
