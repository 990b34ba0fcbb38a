/*
 * Binds the views of BankCardActivity's layout into its fields and sends taps on iv_close to
 * setClose; unbind undoes both. The constructor runs once per target, and unbind may be called
 * only once afterwards, because it clears target and a second call throws IllegalStateException.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class BankCardActivity_ViewBinding<T extends BankCardActivity> implements Unbinder {
  protected T target;

  private View ivCloseView;

  public BankCardActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    // iv_close is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and kept untyped so unbind can detach its listener.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'setClose'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.iv_close = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
