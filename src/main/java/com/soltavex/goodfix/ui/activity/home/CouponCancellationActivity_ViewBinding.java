/*
 * Binds CouponCancellationActivity's title, list and two layout containers, and routes the back
 * view's clicks to target.onClick. The back view is kept in a field only so that unbind can remove
 * its listener. unbind then nulls every bound field and clears target.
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

public class CouponCancellationActivity_ViewBinding<T extends CouponCancellationActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  public CouponCancellationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // This is a required lookup: a missing recycle_view id, or a view that is not a
    // SuperRecyclerView, makes the Finder throw during binding.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.lin_coupon = finder.findRequiredViewAsType(source, R.id.lin_coupon, "field 'lin_coupon'", LinearLayout.class);
    target.lin_record = finder.findRequiredViewAsType(source, R.id.lin_record, "field 'lin_record'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // Debounced so that rapid repeated taps on back do not call onClick more than once.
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
    // Calling unbind a second time throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.recyclerView = null;
    target.lin_coupon = null;
    target.lin_record = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
