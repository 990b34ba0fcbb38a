/*
 * Binds MineActivity's profile screen: ten fields, including text for the user, tenant, insurance
 * and wallet, a divider view and a store layout, plus eight clickable views. All eight taps
 * (tv_context, rel_management, iv_back, rel_wallet, rel_shopinsurance, ln_shop, rel_setup and
 * tv_logout) go to the single onClick, which must branch on the view it is given. Only tv_context
 * and rel_management are also stored on the target; the other six are held privately just so
 * unbind can detach them.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class MineActivity_ViewBinding<T extends MineActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field holds a click target for as long as the binding lives; unbind nulls
   * them after removing their listeners.
   */
  private View tvContextView;

  private View relManagementView;

  private View ivBackView;

  private View relWalletView;

  private View relShopinsuranceView;

  private View lnShopView;

  private View relSetupView;

  private View tvLogoutView;

  public MineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_username = finder.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_tenantname = finder.findRequiredViewAsType(source, R.id.tv_tenantname, "field 'tv_tenantname'", TextView.class);
    // tv_context is fetched once as a View, cast to TextView for the target field, and kept
    // untyped for unbind.
    view = finder.findRequiredView(source, R.id.tv_context, "field 'tv_context' and method 'onClick'");
    target.tv_context = finder.castView(view, R.id.tv_context, "field 'tv_context'", TextView.class);
    tvContextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_management, "field 'rel_management' and method 'onClick'");
    target.rel_management = finder.castView(view, R.id.rel_management, "field 'rel_management'", RelativeLayout.class);
    relManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_line is stored as a plain View with no cast, so any view type under that id is
    // accepted.
    target.view_line = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.iv_traval = finder.findRequiredViewAsType(source, R.id.iv_traval, "field 'iv_traval'", ImageView.class);
    target.tv_insurance = finder.findRequiredViewAsType(source, R.id.tv_insurance, "field 'tv_insurance'", TextView.class);
    target.tv_wallet = finder.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tv_wallet'", TextView.class);
    // ll_store is bound for display only; the separate ln_shop id below is the one that receives
    // taps.
    target.ll_store = finder.findRequiredViewAsType(source, R.id.ll_store, "field 'll_store'", LinearLayout.class);
    // From here on each view is a click target only: the target gets no field for it, and its
    // listener forwards the tapped view to onClick.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_wallet, "method 'onClick'");
    relWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_shopinsurance, "method 'onClick'");
    relShopinsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_shop, "method 'onClick'");
    lnShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_setup, "method 'onClick'");
    relSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_logout uses the same debounced listener, so a second tap arriving before the main thread
    // re-enables clicks is ignored.
    view = finder.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * unbind follows the constructor's order and must run once only; the null check on target turns
   * a second call into IllegalStateException rather than a NullPointerException on the
   * already-cleared views.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_username = null;
    target.tv_tenantname = null;
    target.tv_context = null;
    target.rel_management = null;
    target.view_line = null;
    target.iv_traval = null;
    target.tv_insurance = null;
    target.tv_wallet = null;
    target.ll_store = null;

    tvContextView.setOnClickListener(null);
    tvContextView = null;
    relManagementView.setOnClickListener(null);
    relManagementView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relWalletView.setOnClickListener(null);
    relWalletView = null;
    relShopinsuranceView.setOnClickListener(null);
    relShopinsuranceView = null;
    lnShopView.setOnClickListener(null);
    lnShopView = null;
    relSetupView.setOnClickListener(null);
    relSetupView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;

    this.target = null;
  }
}
