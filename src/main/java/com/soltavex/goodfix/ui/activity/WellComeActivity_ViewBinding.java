/*
 * Binds the single ImageView iv_welcome into WellComeActivity and clears it on unbind. No click
 * listeners are set, so unbind only nulls that field and the target.
 */
package com.soltavex.goodfix.ui.activity;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class WellComeActivity_ViewBinding<T extends WellComeActivity> implements Unbinder {
  protected T target;

  public WellComeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.iv_welcome = finder.findRequiredViewAsType(source, R.id.iv_welcome, "field 'iv_welcome'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_welcome = null;

    this.target = null;
  }
}
