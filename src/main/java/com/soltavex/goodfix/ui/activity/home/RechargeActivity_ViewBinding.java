/*
 * Binds RechargeActivity's top-up screen: a RadioGroup with four amount buttons, three images, the
 * money and balance text and the title. Eight views send taps to onClick: img_wechat, img_alipay,
 * img_charge, iv_back, rel_alipay, rel_wechat, rel_charge and tv_recharge. et_title gets a
 * TextWatcher instead, whose only active callback passes the edited text to afterTextChanged.
 * unbind undoes all of this, including removing that exact watcher instance, then drops the
 * target, so a second call throws.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class RechargeActivity_ViewBinding<T extends RechargeActivity> implements Unbinder {
  protected T target;

  private View imgWechatView;

  private View imgAlipayView;

  private View imgChargeView;

  private View ivBackView;

  private View relAlipayView;

  private View relWechatView;

  private View relChargeView;

  private View tvRechargeView;

  private View etTitleView;

  /**
   * The watcher is kept in a field because removeTextChangedListener needs the same instance that
   * was added; a new one would not match.
   */
  private TextWatcher etTitleViewTextWatcher;

  public RechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The four radio buttons are bound separately from their group rg_amount; the binding adds no
    // listener to any of them, so amount changes are noticed only by code in the activity.
    target.rg_amount = finder.findRequiredViewAsType(source, R.id.rg_amount, "field 'rg_amount'", RadioGroup.class);
    target.rb_amount1 = finder.findRequiredViewAsType(source, R.id.rb_amount1, "field 'rb_amount1'", RadioButton.class);
    target.rb_amount2 = finder.findRequiredViewAsType(source, R.id.rb_amount2, "field 'rb_amount2'", RadioButton.class);
    target.rb_amount3 = finder.findRequiredViewAsType(source, R.id.rb_amount3, "field 'rb_amount3'", RadioButton.class);
    target.rb_amount4 = finder.findRequiredViewAsType(source, R.id.rb_amount4, "field 'rb_amount4'", RadioButton.class);
    // Each of the three images is both a field and a click target, fetched once as a View, cast to
    // ImageView for the target and kept untyped for unbind.
    view = finder.findRequiredView(source, R.id.img_wechat, "field 'img_wechat' and method 'onClick'");
    target.img_wechat = finder.castView(view, R.id.img_wechat, "field 'img_wechat'", ImageView.class);
    imgWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_alipay, "field 'img_alipay' and method 'onClick'");
    target.img_alipay = finder.castView(view, R.id.img_alipay, "field 'img_alipay'", ImageView.class);
    imgAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_charge, "field 'img_charge' and method 'onClick'");
    target.img_charge = finder.castView(view, R.id.img_charge, "field 'img_charge'", ImageView.class);
    imgChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The field AvailableBalance is filled from the id tv_available_balance; the names do not
    // match, so a rename on one side must be copied to the other.
    target.AvailableBalance = finder.findRequiredViewAsType(source, R.id.tv_available_balance, "field 'AvailableBalance'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rel_alipay, rel_wechat and rel_charge share onClick with the images above, so onClick can
    // receive either a row view or an image view and must handle both ids.
    view = finder.findRequiredView(source, R.id.rel_alipay, "method 'onClick'");
    relAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_wechat, "method 'onClick'");
    relWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_charge, "method 'onClick'");
    relChargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_title is found as a plain View and cast to TextView when the watcher is added, so a
    // non-text view under that id fails with ClassCastException.
    view = finder.findRequiredView(source, R.id.et_title, "method 'afterTextChanged'");
    etTitleView = view;
    etTitleViewTextWatcher = new TextWatcher() {
      // onTextChanged and beforeTextChanged are left empty; only the final text after each change
      // reaches the activity.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // The Editable handed on is the field's own text buffer, so edits made to it inside
        // afterTextChanged change the field and fire the watcher again.
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etTitleViewTextWatcher);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_amount = null;
    target.rb_amount1 = null;
    target.rb_amount2 = null;
    target.rb_amount3 = null;
    target.rb_amount4 = null;
    target.img_wechat = null;
    target.img_alipay = null;
    target.img_charge = null;
    target.tv_money = null;
    target.AvailableBalance = null;
    target.tv_title = null;

    imgWechatView.setOnClickListener(null);
    imgWechatView = null;
    imgAlipayView.setOnClickListener(null);
    imgAlipayView = null;
    imgChargeView.setOnClickListener(null);
    imgChargeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relAlipayView.setOnClickListener(null);
    relAlipayView = null;
    relWechatView.setOnClickListener(null);
    relWechatView = null;
    relChargeView.setOnClickListener(null);
    relChargeView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    ((TextView) etTitleView).removeTextChangedListener(etTitleViewTextWatcher);
    // The watcher has already been removed from et_title by this point; nulling the references
    // first would leave the listener attached with no way to reach it.
    etTitleViewTextWatcher = null;
    etTitleView = null;

    this.target = null;
  }
}
