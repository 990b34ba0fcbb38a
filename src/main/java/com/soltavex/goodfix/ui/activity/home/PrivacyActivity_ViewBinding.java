/*
 * Binds only the back button of PrivacyActivity. The constructor finds iv_back and attaches a
 * debounced listener that calls target.setBack; no view is stored on the activity. unbind detaches
 * that listener and clears target, and it throws if it has already run.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class PrivacyActivity_ViewBinding<T extends PrivacyActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public PrivacyActivity_ViewBinding(final T target, Finder finder, Object source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
