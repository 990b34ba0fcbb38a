/*
 * Connects MainMenuActivity's layout views to its fields and routes their clicks to the activity.
 * The constructor finds each required view in source through the Finder and stores typed
 * references in the target. It attaches debounced click listeners that all forward to
 * target.click. Views that carry a listener are also kept in private fields, so that unbind can
 * detach the listeners. Unbind then nulls the target fields, removes every listener and finally
 * drops the target. It may be called only once.
 */
package com.soltavex.goodfix.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.imageload.Banner;
import com.soltavex.goodfix.ui.weight.RoundImageView;

public class MainMenuActivity_ViewBinding<T extends MainMenuActivity> implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each private View field holds a view only so that unbind can remove its click listener later.
   */
  private View rnIndicatorView;

  private View rnShareView;

  private View rnOrderView;

  private View rnOrder2View;

  private View rnWriteView;

  private View rnWrite2View;

  private View lnUserView;

  private View rnRepairView;

  private View rnWalletView;

  private View ivRepairView;

  private View relCarwashView;

  /**
   * Every lookup here is required: if an id is missing from source, the Finder fails. The quoted
   * description names the field or method in that error.
   */
  public MainMenuActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looks up the view and casts it to the given class in one step, so a layout view of the wrong
    // type fails here rather than at first use.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.ln_notyfycation = finder.findRequiredViewAsType(source, R.id.ln_notifycation, "field 'ln_notyfycation'", LinearLayout.class);
    target.tv_order_num = finder.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_order_num2 = finder.findRequiredViewAsType(source, R.id.tv_order_num2, "field 'tv_order_num2'", TextView.class);
    target.tv_repair_num = finder.findRequiredViewAsType(source, R.id.tv_repair_num, "field 'tv_repair_num'", TextView.class);
    // Views that are both a field and a click target are found once as a plain View and then cast.
    // The target field and the private field therefore point at the same instance.
    view = finder.findRequiredView(source, R.id.rn_indicator, "field 'rn_indicator' and method 'click'");
    target.rn_indicator = finder.castView(view, R.id.rn_indicator, "field 'rn_indicator'", RelativeLayout.class);
    rnIndicatorView = view;
    // The debouncing listener ignores rapid repeat taps, so one quick double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes the clicked view into one click method, so the activity must tell
        // the buttons apart by the view's id.
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rn_share, "field 'rn_share' and method 'click'");
    target.rn_share = finder.castView(view, R.id.rn_share, "field 'rn_share'", RelativeLayout.class);
    rnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rn_order, "field 'rn_order' and method 'click'");
    target.rn_order = finder.castView(view, R.id.rn_order, "field 'rn_order'", RelativeLayout.class);
    rnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rn_order2, "field 'rn_order2' and method 'click'");
    target.rn_order2 = finder.castView(view, R.id.rn_order2, "field 'rn_order2'", RelativeLayout.class);
    rnOrder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    target.lin_write = finder.findRequiredViewAsType(source, R.id.lin_write, "field 'lin_write'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.rn_write, "field 'rn_write' and method 'click'");
    target.rn_write = finder.castView(view, R.id.rn_write, "field 'rn_write'", RelativeLayout.class);
    rnWriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rn_write2, "field 'rn_write2' and method 'click'");
    target.rn_write2 = finder.castView(view, R.id.rn_write2, "field 'rn_write2'", RelativeLayout.class);
    rnWrite2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // From here on, views have only a click handler and no target field. The private reference is
    // the only one kept.
    view = finder.findRequiredView(source, R.id.ln_user, "method 'click'");
    lnUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rn_repair, "method 'click'");
    rnRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rn_wallet, "method 'click'");
    rnWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_repair, "method 'click'");
    ivRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    // Last listener registration; it must have a matching removal in unbind, or the view keeps
    // calling into a cleared target.
    view = finder.findRequiredView(source, R.id.rel_carwash, "method 'click'");
    relCarwashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Must run after the constructor and only once: it reverses everything the constructor set up.
   */
  @Override
  public void unbind() {
    // Copies the target into a local so that the null check and the field clearing below use the
    // same reference.
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that are no
    // longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields stops the activity from keeping references to its views
    // after unbind.
    target.banner = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.ln_notyfycation = null;
    target.tv_order_num = null;
    target.tv_order_num2 = null;
    target.tv_repair_num = null;
    target.rn_indicator = null;
    target.rn_share = null;
    target.rn_order = null;
    target.rn_order2 = null;
    target.lin_write = null;
    target.rn_write = null;
    target.rn_write2 = null;

    // Each listener is an anonymous class that captures target, so it is removed before the
    // reference is dropped. Otherwise a later click could still reach the unbound activity.
    rnIndicatorView.setOnClickListener(null);
    rnIndicatorView = null;
    rnShareView.setOnClickListener(null);
    rnShareView = null;
    rnOrderView.setOnClickListener(null);
    rnOrderView = null;
    rnOrder2View.setOnClickListener(null);
    rnOrder2View = null;
    rnWriteView.setOnClickListener(null);
    rnWriteView = null;
    rnWrite2View.setOnClickListener(null);
    rnWrite2View = null;
    lnUserView.setOnClickListener(null);
    lnUserView = null;
    rnRepairView.setOnClickListener(null);
    rnRepairView = null;
    rnWalletView.setOnClickListener(null);
    rnWalletView = null;
    ivRepairView.setOnClickListener(null);
    ivRepairView = null;
    relCarwashView.setOnClickListener(null);
    relCarwashView = null;

    // Done last, after all views are cleared; it is the marker the null check above relies on.
    this.target = null;
  }
}
