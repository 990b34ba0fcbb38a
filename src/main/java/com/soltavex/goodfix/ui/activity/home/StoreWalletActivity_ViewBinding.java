/*
 * Binds StoreWalletActivity: three TextViews for the title, account money and income, and six
 * click targets that each forward to onClick, namely iv_back and the rows rel_withdrawal,
 * rel_flow, rel_balance, rel_withdrawal_account and rel_withdrawal_record. None of the six is
 * stored on the target, so onClick receives the tapped view and must identify it by id. unbind
 * clears the three fields, removes the six listeners and then drops the target, so it may run only
 * once.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class StoreWalletActivity_ViewBinding<T extends StoreWalletActivity> implements Unbinder {
  protected T target;

  /**
   * These six fields exist only so unbind can reach each view to remove its listener.
   */
  private View ivBackView;

  private View relWithdrawalView;

  private View relFlowView;

  private View relBalanceView;

  private View relWithdrawalAccountView;

  private View relWithdrawalRecordView;

  public StoreWalletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The three text fields are looked up by type; a missing id or a view that is not a TextView
    // makes construction fail before any listener is set.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_accountmoney = finder.findRequiredViewAsType(source, R.id.tv_accountmoney, "field 'tv_accountmoney'", TextView.class);
    target.tv_income = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // The debounce is shared: after one tap is handled, taps on any debounced view are ignored
    // until the main thread re-enables them, so a quick second tap on another row is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_withdrawal, "method 'onClick'");
    relWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_flow, "method 'onClick'");
    relFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_balance, "method 'onClick'");
    relBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_withdrawal_account, "method 'onClick'");
    relWithdrawalAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_withdrawal_record, "method 'onClick'");
    relWithdrawalRecordView = view;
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
    // The check on target makes a second unbind throw IllegalStateException instead of failing on
    // already-null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_accountmoney = null;
    target.tv_income = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relWithdrawalView.setOnClickListener(null);
    relWithdrawalView = null;
    relFlowView.setOnClickListener(null);
    relFlowView = null;
    relBalanceView.setOnClickListener(null);
    relBalanceView = null;
    relWithdrawalAccountView.setOnClickListener(null);
    relWithdrawalAccountView = null;
    relWithdrawalRecordView.setOnClickListener(null);
    relWithdrawalRecordView = null;

    this.target = null;
  }
}
