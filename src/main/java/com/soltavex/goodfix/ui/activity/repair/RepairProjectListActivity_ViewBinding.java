/*
 * Connects a RepairProjectListActivity to its layout. The constructor looks up each view by id
 * through the Finder and stores five of them in the activity's fields. It attaches a debouncing
 * click listener to seven views, and each listener forwards to the activity's single OnClick.
 * Those seven views are also kept here so that unbind can detach their listeners. Calls go
 * constructor first, then unbind at most once; a second unbind throws because target has been set
 * to null.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class RepairProjectListActivity_ViewBinding<T extends RepairProjectListActivity> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These View fields exist only so unbind can remove the click listeners; of these views, only
   * tv_commit also has a field on the activity.
   */
  private View tvCommitView;

  private View ivBackView;

  private View ivSearchView;

  private View lnAddView;

  private View relAddView;

  private View lnProjectTypeView;

  private View llNewlyView;

  /**
   * If an id is missing from source, findRequiredView fails and the quoted description names the
   * field or method that needed the view.
   */
  public RepairProjectListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.ll_layot = finder.findRequiredViewAsType(source, R.id.ll_layot, "field 'll_layot'", LinearLayout.class);
    // tv_commit is both a field and a click target, so it is found once as a plain View, then cast
    // for the field and reused for the listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'OnClick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same OnClick with the clicked view, and the activity tells
        // the targets apart by that view.
        target.OnClick(p0);
      }
    });
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_project_type = finder.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tv_project_type'", TextView.class);
    // iv_back and the click targets after it have no activity field; they are looked up only to
    // attach listeners.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'OnClick'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_add, "method 'OnClick'");
    lnAddView = view;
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
    view = finder.findRequiredView(source, R.id.ln_project_type, "method 'OnClick'");
    lnProjectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_newly, "method 'OnClick'");
    llNewlyView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are nulled, reading them on the activity gives null, and the views are no
    // longer reachable through it.
    target.recyclerView = null;
    target.ll_layot = null;
    target.tv_commit = null;
    target.et_search = null;
    target.tv_project_type = null;

    // The anonymous listeners hold target, so each one is removed before its view reference is
    // dropped; otherwise the views would keep the activity reachable.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    lnAddView.setOnClickListener(null);
    lnAddView = null;
    relAddView.setOnClickListener(null);
    relAddView = null;
    lnProjectTypeView.setOnClickListener(null);
    lnProjectTypeView = null;
    llNewlyView.setOnClickListener(null);
    llNewlyView = null;

    this.target = null;
  }
}
