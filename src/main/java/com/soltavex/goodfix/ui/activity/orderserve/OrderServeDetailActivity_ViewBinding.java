/*
 * Connects an OrderServeDetailActivity's fields to views in its inflated layout, and sends taps on
 * eight of those views to the activity's single click(View) handler. The constructor looks up each
 * view by resource id through the Finder and fails if any required view is absent. It keeps the
 * views that carry listeners so unbind can detach them later. unbind clears the fields and removes
 * the listeners in one pass, and it may run only once: a null this.target marks a binding that is
 * already cleared. The layout must be in place before construction, because every lookup is
 * required.
 */
package com.soltavex.goodfix.ui.activity.orderserve;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

/**
 * The type bound lets this binding accept the activity or any subclass of it; target stays
 * non-null from construction until unbind.
 */
public class OrderServeDetailActivity_ViewBinding<T extends OrderServeDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields holds a view that received a click listener, so unbind can remove
   * that listener; they are non-null only between construction and unbind.
   */
  private View tvStatusView;

  private View tvSaveView;

  private View lnDateView;

  private View ivPlanView;

  private View lnTypeView;

  private View lnOrderTypeView;

  private View lnRepairTypeView;

  private View ivBackView;

  /**
   * target is final because the anonymous listeners below capture it. Each findRequiredViewAsType
   * call throws if the id is missing or the view is not of the given class, and the quoted text
   * names the member in that error.
   */
  public OrderServeDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.et_name = finder.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_plan = finder.findRequiredViewAsType(source, R.id.tv_plan, "field 'tv_plan'", EditText.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.et_melige = finder.findRequiredViewAsType(source, R.id.et_melige, "field 'et_melige'", EditText.class);
    target.tv_order_type = finder.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_repair_type = finder.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tv_repair_type'", TextView.class);
    target.et_desc = finder.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    // A view that is both a field and a click target is fetched once and then cast, so the field,
    // the listener and the stored reference all share one View object. The message names the
    // method too, because a missing view breaks both.
    View view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'click'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    tvStatusView = view;
    // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap reaches click
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, for example tv_save, so the shared click method receives
        // the exact view and can branch on its id.
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'click'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_date, "field 'ln_date' and method 'click'");
    target.ln_date = finder.castView(view, R.id.ln_date, "field 'ln_date'", LinearLayout.class);
    lnDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // ln_plan is bound as a field only; it gets no listener, so it has no stored View reference to
    // clean up.
    target.ln_plan = finder.findRequiredViewAsType(source, R.id.ln_plan, "field 'ln_plan'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_plan, "field 'iv_plan' and method 'click'");
    target.iv_plan = finder.castView(view, R.id.iv_plan, "field 'iv_plan'", ImageView.class);
    ivPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_type, "field 'ln_type' and method 'click'");
    target.ln_type = finder.castView(view, R.id.ln_type, "field 'ln_type'", LinearLayout.class);
    lnTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_type = finder.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ln_order_type, "field 'ln_order_type' and method 'click'");
    target.ln_order_type = finder.castView(view, R.id.ln_order_type, "field 'ln_order_type'", LinearLayout.class);
    lnOrderTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_repair_type, "field 'ln_repair_type' and method 'click'");
    target.ln_repair_type = finder.castView(view, R.id.ln_repair_type, "field 'ln_repair_type'", LinearLayout.class);
    lnRepairTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ln_keyboard_view = finder.findRequiredViewAsType(source, R.id.ln_keyboard_view, "field 'ln_keyboard_view'", LinearLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back has no field on the activity. This binding holds the only reference to it, in
    // ivBackView, which is why the message names only the method.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because the first call clears this.target at its
   * end.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets the views be garbage-collected even if the activity
    // object outlives its layout.
    target.et_name = null;
    target.et_phone = null;
    target.tv_date = null;
    target.tv_plan = null;
    target.tv_type = null;
    target.et_melige = null;
    target.tv_order_type = null;
    target.tv_repair_type = null;
    target.et_desc = null;
    target.tv_status = null;
    target.tv_save = null;
    target.ln_date = null;
    target.ln_plan = null;
    target.iv_plan = null;
    target.ln_type = null;
    target.iv_type = null;
    target.ln_order_type = null;
    target.ln_repair_type = null;
    target.ln_keyboard_view = null;
    target.tv_title = null;

    // Removing each listener drops the captured target held by that anonymous listener, so the
    // views no longer reach the activity once unbinding is done.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    lnDateView.setOnClickListener(null);
    lnDateView = null;
    ivPlanView.setOnClickListener(null);
    ivPlanView = null;
    lnTypeView.setOnClickListener(null);
    lnTypeView = null;
    lnOrderTypeView.setOnClickListener(null);
    lnOrderTypeView = null;
    lnRepairTypeView.setOnClickListener(null);
    lnRepairTypeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // target is cleared last, after every view reference is released; the guard at the top of
    // unbind checks for this null.
    this.target = null;
  }
}
