/*
 * Wires IncomeActivity to its layout. The constructor looks up each required view, stores it in
 * the activity's fields, and attaches listeners that forward text changes to onTextChanged and
 * clicks to onClick. The views that received listeners are kept here so unbind can detach those
 * same listeners. unbind clears the activity's fields and listeners once, and a second call
 * throws.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class IncomeActivity_ViewBinding<T extends IncomeActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * The ed_money view, kept together with its watcher so unbind removes the exact instance it
   * added.
   */
  private View view2131755368;

  private TextWatcher view2131755368TextWatcher;

  /**
   * These four fields hold the tv_all, iv_back, tv_withdrawal and img_what views, kept so unbind
   * can clear their click listeners.
   */
  private View view2131755366;

  private View view2131755304;

  private View view2131755370;

  private View view2131755365;

  public IncomeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing from the layout or has another type, so
    // a layout mismatch surfaces at bind time.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    // Looked up once and cast separately, because the same view both fills ed_money and receives
    // the watcher.
    view = finder.findRequiredView(source, R.id.ed_money, "field 'ed_money' and method 'onTextChanged'");
    target.ed_money = finder.castView(view, R.id.ed_money, "field 'ed_money'", EditText.class);
    view2131755368 = view;
    // Only onTextChanged is forwarded; the other two callbacks do nothing.
    view2131755368TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755368TextWatcher);
    target.lin_bankcard = finder.findRequiredViewAsType(source, R.id.lin_bankcard, "field 'lin_bankcard'", LinearLayout.class);
    target.tv_rmb = finder.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_tips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.holdBalance = finder.findRequiredViewAsType(source, R.id.tv_hold_balance, "field 'holdBalance'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onClick'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    view2131755366 = view;
    // All four click listeners call the same target.onClick, which switches on the view id.
    // ButterKnife's debouncing listener drops repeat clicks that come too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_back, tv_withdrawal and img_what have no activity field, only a click handler.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_what, "method 'onClick'");
    view2131755365 = view;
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
    // Guards against a second unbind after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.recyclerView = null;
    target.ed_money = null;
    target.lin_bankcard = null;
    target.tv_rmb = null;
    target.tv_tips = null;
    target.holdBalance = null;
    target.tv_all = null;

    ((TextView) view2131755368).removeTextChangedListener(view2131755368TextWatcher);
    view2131755368TextWatcher = null;
    view2131755368 = null;
    view2131755366.setOnClickListener(null);
    view2131755366 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755365.setOnClickListener(null);
    view2131755365 = null;

    // Clearing target last makes any later unbind call throw.
    this.target = null;
  }
}
