/*
 * Binds WalletActivity's amount input et_money, the type label tv_type and the title, and routes
 * taps on iv_back and tv_commit to the one method click. click must look at the view it gets,
 * since both taps arrive through it with no other hint. unbind clears the three fields and both
 * listeners, then the target, and throws if called again.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class WalletActivity_ViewBinding<T extends WalletActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvCommitView;

  public WalletActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // et_money has no text listener here; its value is read only by code in the activity.
    target.et_money = finder.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'click'");
    tvCommitView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_money = null;
    target.tv_type = null;
    target.tv_title = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
