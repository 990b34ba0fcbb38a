/*
 * Looks up each view that VerificationPhoneActivity needs by id, stores it in the activity's
 * fields, and routes clicks on tv_code and tv_submission to the activity's onClick. unbind
 * reverses this by clearing those fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class VerificationPhoneActivity_ViewBinding<T extends VerificationPhoneActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still detach the listener after the activity's field has been cleared.
   */
  private View tvCodeView;

  private View tvSubmissionView;

  public VerificationPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = finder.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    View view;
    // findRequiredView fails when the id is missing from the layout, and this string names the
    // field and method in that error. Both buttons share onClick, which tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = finder.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled,
    // which limits duplicate code or bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submission, "field 'tv_submission' and method 'onClick'");
    target.tv_submission = finder.castView(view, R.id.tv_submission, "field 'tv_submission'", TextView.class);
    tvSubmissionView = view;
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
    // target is set to null at the end, so this check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.et_password = null;
    target.tv_submission = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvSubmissionView.setOnClickListener(null);
    tvSubmissionView = null;

    this.target = null;
  }
}
