/*
 * Fills WithdrawalRecordActivity's title, list and empty-state fields from the layout and wires
 * iv_back to setBack through a debouncing listener. unbind clears those fields and the listener,
 * and throws if it is called a second time.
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

public class WithdrawalRecordActivity_ViewBinding<T extends WithdrawalRecordActivity> implements Unbinder {
  protected T target;

  /**
   * iv_back has no field in the activity, so this reference is the only way unbind can reach it.
   */
  private View ivBackView;

  public WithdrawalRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.lin_record = finder.findRequiredViewAsType(source, R.id.lin_record, "field 'lin_record'", LinearLayout.class);
    View view;
    // If this id is missing from the layout, binding fails with a message naming setBack.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'setBack'");
    ivBackView = view;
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

    target.tv_title = null;
    target.recyclerView = null;
    target.lin_record = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
