/*
 * Binds CashSuccessActivity's five text views and its two clickable views, and releases them again
 * in unbind. The constructor looks up each view in source and stores it on the target. It routes
 * both clicks to target.onClick, which tells them apart by view id. The two clickable views are
 * kept in fields only so that unbind can detach their listeners.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class CashSuccessActivity_ViewBinding<T extends CashSuccessActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View linAddedView;

  public CashSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a view of the wrong type makes the Finder throw
    // instead of leaving the field null.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_added = finder.findRequiredViewAsType(source, R.id.tv_added, "field 'tv_added'", TextView.class);
    target.tv_tips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_status = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debouncing wrapper filters rapid repeated taps, so a quick double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_added, "method 'onClick'");
    linAddedView = view;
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
    // unbind may run only once, because target is cleared at the end of the first call and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_added = null;
    target.tv_tips = null;
    target.tv_status = null;
    target.tv_money = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linAddedView.setOnClickListener(null);
    linAddedView = null;

    this.target = null;
  }
}
