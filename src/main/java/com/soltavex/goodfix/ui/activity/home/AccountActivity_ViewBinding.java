/*
 * Binds AccountActivity's title, add, list and empty-state views and routes both the add row and
 * the back button to its onClick, which switches on the view id. It keeps the two clicked views so
 * unbind can detach their listeners before nulling the activity's fields. unbind is valid once,
 * after construction.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  private View linAddedView;

  private View ivBackView;

  public AccountActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_added = finder.findRequiredViewAsType(source, R.id.tv_added, "field 'tv_added'", TextView.class);
    View view;
    // The add row is both a field and a click target, so it is looked up once, cast to
    // LinearLayout for the field, and kept as the listener's owner.
    view = finder.findRequiredView(source, R.id.lin_added, "field 'lin_added' and method 'onClick'");
    target.lin_added = finder.castView(view, R.id.lin_added, "field 'lin_added'", LinearLayout.class);
    linAddedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.acc_recycleview, "field 'recyclerView'", SuperRecyclerView.class);
    target.lin_notbank = finder.findRequiredViewAsType(source, R.id.lin_notbank, "field 'lin_notbank'", LinearLayout.class);
    // Back has no field, only the shared onClick, which receives this view and finishes the
    // activity on its id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws instead of reaching the already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_added = null;
    target.lin_added = null;
    target.recyclerView = null;
    target.lin_notbank = null;

    linAddedView.setOnClickListener(null);
    linAddedView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
