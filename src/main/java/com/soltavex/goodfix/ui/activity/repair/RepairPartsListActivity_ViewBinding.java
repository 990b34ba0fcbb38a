/*
 * Binds RepairPartsListActivity's list and search box and forwards clicks on five views to
 * target.OnClick(View), whose name starts with a capital letter. None of the clickable views is
 * stored in an activity field; the binding keeps them only so that unbind can detach their
 * listeners. unbind may run only once.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class RepairPartsListActivity_ViewBinding<T extends RepairPartsListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View relAddView;

  private View lnAddView;

  private View tvCommitView;

  private View lnMenuView;

  public RepairPartsListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view with id recycle_view must be a SuperRecyclerView, or binding throws.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // Every listener below calls the same OnClick, so that method must tell the five views apart
    // by id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_add, "method 'OnClick'");
    relAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // rel_add and ln_add are two separate views that both go to OnClick.
    view = finder.findRequiredView(source, R.id.ln_add, "method 'OnClick'");
    lnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'OnClick'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_menu, "method 'OnClick'");
    lnMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.et_search = null;

    // All five listeners are removed before the references are dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relAddView.setOnClickListener(null);
    relAddView = null;
    lnAddView.setOnClickListener(null);
    lnAddView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    lnMenuView.setOnClickListener(null);
    lnMenuView = null;

    this.target = null;
  }
}
