/*
 * Connects AboutActivity's two text fields and its back button to the inflated views, and later
 * undoes that. The constructor must run before unbind, and unbind may run only once.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it installed on the back button.
   */
  private View ivBackView;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_edition = finder.findRequiredViewAsType(source, R.id.tv_edition, "field 'tv_edition'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'setBack'");
    ivBackView = view;
    // Clicks pass through Butter Knife's debouncing listener, which drops rapid repeats, before
    // setBack finishes the activity.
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

    target.tv_edition = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
