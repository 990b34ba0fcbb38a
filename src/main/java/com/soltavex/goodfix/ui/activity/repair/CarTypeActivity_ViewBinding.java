/*
 * Binds CarTypeActivity's list and title and routes back-button clicks to target.click(View).
 * unbind clears both fields and the listener, and may be called only once.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class CarTypeActivity_ViewBinding<T extends CarTypeActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public CarTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Here the view with id recycle_view must be a support-library RecyclerView; in the list
    // screens of this package the same id is a SuperRecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
