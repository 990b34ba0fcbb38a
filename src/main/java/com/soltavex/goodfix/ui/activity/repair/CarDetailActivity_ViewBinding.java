/*
 * Connects CarDetailActivity's layout to its fields and its click handler. The constructor looks
 * up eleven views into the activity's fields and puts a debouncing listener on eight views, each
 * of which forwards to target.click(View); that method must tell the views apart by id. The
 * binding keeps its own references to the clicked views so that unbind can remove their listeners,
 * then it nulls the activity's fields and its own target. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class CarDetailActivity_ViewBinding<T extends CarDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity. It is set to null by unbind, and that null value marks the binding
   * as cleared.
   */
  protected T target;

  /**
   * These click-only views have no field in the activity. They are kept here only so that unbind
   * can detach their listeners.
   */
  private View lnPlanView;

  private View lnTypeView;

  private View lnVinView;

  private View tvStatusView;

  private View lnColorView;

  private View lnDateView;

  private View lnBirthdayView;

  private View ivBackView;

  public CarDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type. Layout ids and field types must therefore match.
    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_plan = finder.findRequiredViewAsType(source, R.id.et_plan, "field 'et_plan'", EditText.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_vin = finder.findRequiredViewAsType(source, R.id.et_vin, "field 'et_vin'", EditText.class);
    target.et_fdj = finder.findRequiredViewAsType(source, R.id.et_fdj, "field 'et_fdj'", EditText.class);
    target.tv_color = finder.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_weixin = finder.findRequiredViewAsType(source, R.id.et_weixin, "field 'et_weixin'", EditText.class);
    target.tv_birthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tv_birthday'", TextView.class);
    // The description string only names the handler in the error raised when ln_plan is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.ln_plan, "method 'click'");
    lnPlanView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until its reset runs on the
    // next frame, so a fast double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_type, "method 'click'");
    lnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vin, "method 'click'");
    lnVinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // tv_status reacts to clicks but, unlike the text fields above, is not stored in any field of
    // the activity.
    view = finder.findRequiredView(source, R.id.tv_status, "method 'click'");
    tvStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_color, "method 'click'");
    lnColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_date, "method 'click'");
    lnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_birthday, "method 'click'");
    lnBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name = null;
    target.et_phone = null;
    target.et_plan = null;
    target.tv_type = null;
    target.et_vin = null;
    target.et_fdj = null;
    target.tv_color = null;
    target.tv_date = null;
    target.tv_title = null;
    target.et_weixin = null;
    target.tv_birthday = null;

    // Each listener is removed before the reference is dropped, so the views no longer hold a path
    // back to the activity.
    lnPlanView.setOnClickListener(null);
    lnPlanView = null;
    lnTypeView.setOnClickListener(null);
    lnTypeView = null;
    lnVinView.setOnClickListener(null);
    lnVinView = null;
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    lnColorView.setOnClickListener(null);
    lnColorView = null;
    lnDateView.setOnClickListener(null);
    lnDateView = null;
    lnBirthdayView.setOnClickListener(null);
    lnBirthdayView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
