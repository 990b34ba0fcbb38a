/*
 * Wires AgreementActivity's back button to its setBack method through a debouncing click listener
 * and removes that listener on unbind. No fields are injected.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public AgreementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'setBack'");
    ivBackView = view;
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
    // Unbind works once: a second call finds target cleared and throws rather than touching the
    // discarded view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
