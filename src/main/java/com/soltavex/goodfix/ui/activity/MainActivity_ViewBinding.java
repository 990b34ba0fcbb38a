/*
 * Butter Knife binding for MainActivity. The constructor finds check_home, check_report and
 * iv_one_key, stores them in the activity's fields and sends their clicks to target.onClick with
 * the clicked view. The same views are also kept in private fields, so unbind can still detach the
 * listeners after nulling the activity's fields. unbind must follow construction and may run only
 * once.
 */
package com.soltavex.goodfix.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View checkHomeView;

  private View checkReportView;

  private View ivOneKeyView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, and the description names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.check_home, "field 'check_home' and method 'onClick'");
    target.check_home = finder.castView(view, R.id.check_home, "field 'check_home'", TextView.class);
    checkHomeView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_report, "field 'check_report' and method 'onClick'");
    target.check_report = finder.castView(view, R.id.check_report, "field 'check_report'", TextView.class);
    checkReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_one_key, "field 'iv_one_key' and method 'onClick'");
    target.iv_one_key = finder.castView(view, R.id.iv_one_key, "field 'iv_one_key'", ImageView.class);
    ivOneKeyView = view;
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
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.check_home = null;
    target.check_report = null;
    target.iv_one_key = null;

    // Removing the listeners stops the views holding the anonymous listeners, which reference
    // target.
    checkHomeView.setOnClickListener(null);
    checkHomeView = null;
    checkReportView.setOnClickListener(null);
    checkReportView = null;
    ivOneKeyView.setOnClickListener(null);
    ivOneKeyView = null;

    // Cleared last, so the check above marks the binding as spent.
    this.target = null;
  }
}
