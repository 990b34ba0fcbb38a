/*
 * Butter Knife binding for AccountWithdrawalActivity. It fills eight view fields (three EditTexts,
 * four TextViews, one RelativeLayout) and attaches one debounced listener to each of four views;
 * each listener passes the clicked view to target.onClick. rel_address is both a field and a click
 * source, while rel_bankcard_select, tv_sure and iv_back are click-only. Those four views are held
 * in private fields so unbind can remove their listeners.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class AccountWithdrawalActivity_ViewBinding<T extends AccountWithdrawalActivity> implements Unbinder {
  protected T target;

  private View relAddressView;

  private View relBankcardSelectView;

  private View tvSureView;

  private View ivBackView;

  public AccountWithdrawalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing if the id is absent or the view
    // is not of the given class.
    target.ed_accountname = finder.findRequiredViewAsType(source, R.id.ed_accountname, "field 'ed_accountname'", EditText.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_bankaccount = finder.findRequiredViewAsType(source, R.id.ed_bankaccount, "field 'ed_bankaccount'", EditText.class);
    // Found first as a plain View so the same reference can serve as the field and as the click
    // source.
    view = finder.findRequiredView(source, R.id.rel_address, "field 'rel_address' and method 'onClick'");
    target.rel_address = finder.castView(view, R.id.rel_address, "field 'rel_address'", RelativeLayout.class);
    relAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_city = finder.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.ed_branch = finder.findRequiredViewAsType(source, R.id.ed_branch, "field 'ed_branch'", EditText.class);
    target.tv_bankcard = finder.findRequiredViewAsType(source, R.id.tv_bankcard, "field 'tv_bankcard'", TextView.class);
    // The description names only the method, because no field receives this view.
    view = finder.findRequiredView(source, R.id.rel_bankcard_select, "method 'onClick'");
    relBankcardSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ed_accountname = null;
    target.tv_name = null;
    target.tv_title = null;
    target.ed_bankaccount = null;
    target.rel_address = null;
    target.tv_city = null;
    target.ed_branch = null;
    target.tv_bankcard = null;

    // Each click view loses its listener before its reference is dropped, so the listener no
    // longer holds target.
    relAddressView.setOnClickListener(null);
    relAddressView = null;
    relBankcardSelectView.setOnClickListener(null);
    relBankcardSelectView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Cleared last, so the check above marks the binding as spent.
    this.target = null;
  }
}
