/*
 * Connects a RepairProjectDetailActivity's views to its fields and its click handler, then undoes
 * that link. The constructor looks up each id in the source through the Finder, casts the view to
 * the field's widget type and stores it on the target. Four of these views also get a debouncing
 * listener that forwards to the target's single onClick. unbind clears every bound field, detaches
 * the four listeners and drops the target, so calling it a second time throws.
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

/**
 * T is bounded by the activity, so the same binding also serves subclasses that inherit these
 * fields.
 */
public class RepairProjectDetailActivity_ViewBinding<T extends RepairProjectDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept here so unbind can detach their listeners; ivBackView has no matching
   * field on the target.
   */
  private View tvDeleteView;

  private View tvCommitView;

  private View lnBanzuView;

  private View ivBackView;

  public RepairProjectDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_gongshi = finder.findRequiredViewAsType(source, R.id.et_gongshi, "field 'et_gongshi'", EditText.class);
    target.et_money = finder.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.et_youqi = finder.findRequiredViewAsType(source, R.id.et_youqi, "field 'et_youqi'", EditText.class);
    target.tv_xiaoji = finder.findRequiredViewAsType(source, R.id.tv_xiaoji, "field 'tv_xiaoji'", TextView.class);
    target.et_youhui = finder.findRequiredViewAsType(source, R.id.et_youhui, "field 'et_youhui'", EditText.class);
    target.tv_youhui = finder.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_banzu = finder.findRequiredViewAsType(source, R.id.tv_banzu, "field 'tv_banzu'", TextView.class);
    target.et_desc = finder.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    // The view is looked up once and used for both the cast field and the listener, so both always
    // refer to the same widget.
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    // A click that arrives before the previous one is handled is dropped, so one tap cannot run
    // onClick twice; onClick tells the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_banzu, "field 'ln_banzu' and method 'onClick'");
    target.ln_banzu = finder.castView(view, R.id.ln_banzu, "field 'ln_banzu'", LinearLayout.class);
    lnBanzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Only the click is bound here; the back icon is not stored on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call fails here instead of hitting
    // the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tv_name = null;
    target.et_gongshi = null;
    target.et_money = null;
    target.et_youqi = null;
    target.tv_xiaoji = null;
    target.et_youhui = null;
    target.tv_youhui = null;
    target.tv_banzu = null;
    target.et_desc = null;
    target.tv_delete = null;
    target.tv_commit = null;
    target.ln_banzu = null;
    target.tv_title = null;
    // Each listener captures the target, so it is removed before the view reference is dropped.
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    lnBanzuView.setOnClickListener(null);
    lnBanzuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
