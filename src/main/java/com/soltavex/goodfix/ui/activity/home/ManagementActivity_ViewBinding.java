/*
 * Wires ManagementActivity's layout: two SuperRecyclerViews, the title and submission text, the
 * rel_all row with its iv_checkbox image, and the back arrow. Four views (rel_all, iv_checkbox,
 * tv_submission and iv_back) all call onClick, so the activity's handler chooses the action from
 * the tapped view's id. unbind clears every field and listener set here and then the target, which
 * makes a repeated call throw.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ManagementActivity_ViewBinding<T extends ManagementActivity> implements Unbinder {
  protected T target;

  private View relAllView;

  private View ivCheckboxView;

  private View tvSubmissionView;

  private View ivBackView;

  public ManagementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // rel_all and iv_checkbox are both clickable, so a tap on either reaches onClick, each passing
    // its own view as the argument.
    view = finder.findRequiredView(source, R.id.rel_all, "field 'rel_all' and method 'onClick'");
    target.rel_all = finder.castView(view, R.id.rel_all, "field 'rel_all'", RelativeLayout.class);
    relAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_checkbox, "field 'iv_checkbox' and method 'onClick'");
    target.iv_checkbox = finder.castView(view, R.id.iv_checkbox, "field 'iv_checkbox'", ImageView.class);
    ivCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names differ from the ids here: recycleitem comes from recycle_item and
    // recyclerViewcategory from recycle_category, so renaming either side means changing this
    // line.
    target.recycleitem = finder.findRequiredViewAsType(source, R.id.recycle_item, "field 'recycleitem'", SuperRecyclerView.class);
    target.recyclerViewcategory = finder.findRequiredViewAsType(source, R.id.recycle_category, "field 'recyclerViewcategory'", SuperRecyclerView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_submission, "field 'tv_submission' and method 'onClick'");
    target.tv_submission = finder.castView(view, R.id.tv_submission, "field 'tv_submission'", TextView.class);
    tvSubmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back is bound for its click only and gets no field on the target.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rel_all = null;
    target.iv_checkbox = null;
    target.recycleitem = null;
    target.recyclerViewcategory = null;
    target.tv_title = null;
    target.tv_submission = null;

    // Each listener is removed before its held view is dropped; once the field is null there is no
    // reference left to detach it from.
    relAllView.setOnClickListener(null);
    relAllView = null;
    ivCheckboxView.setOnClickListener(null);
    ivCheckboxView = null;
    tvSubmissionView.setOnClickListener(null);
    tvSubmissionView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
