/*
 * Binds the share screen's title text, QR-code image and two click targets onto an
 * InsuranceShareActivity, and undoes that binding. The constructor looks up each required view in
 * source through the Finder, stores the views on the target's fields, and routes clicks on the
 * back and share views to setBack and setShare through debouncing listeners. unbind clears those
 * fields and listeners and drops the target, so a second unbind throws IllegalStateException.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class InsuranceShareActivity_ViewBinding<T extends InsuranceShareActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are held here only so that unbind can detach their listeners later.
   */
  private View view2131755304;

  private View view2131755372;

  public InsuranceShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_qr_code = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'setBack'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share, "method 'setShare'");
    view2131755372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setShare();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; the exception is thrown before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.iv_qr_code = null;

    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755372.setOnClickListener(null);
    view2131755372 = null;

    this.target = null;
  }
}
