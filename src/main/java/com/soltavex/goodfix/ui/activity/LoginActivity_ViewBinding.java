/*
 * Wires LoginActivity's views to its fields and click handling through ButterKnife, and later
 * undoes that wiring. The constructor looks up each view by id in source through the Finder and
 * stores typed views on the target's fields. It also attaches a debounced listener to twelve
 * views, each of which forwards the clicked view to target.onCklick. Each clicked view is also
 * kept in a private field of this class so that unbind() can detach its listener. unbind() works
 * only once after construction: it nulls the target's view fields, removes the listeners and then
 * drops the target.
 */
package com.soltavex.goodfix.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

/**
 * T lets the same binding serve LoginActivity or a subclass of it; the bound fields and onCklick
 * must be reachable from this package because they are accessed directly on target.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind(); a null value marks the bindings as
   * already cleared.
   */
  protected T target;

  /**
   * Each of these view fields keeps a clicked view only so unbind() can remove its listener; for
   * iv_back, tv_stroll, tv_store_permit and tv_forget_password it is this class's only reference,
   * since the target gets no field for those views.
   */
  private View view2131755390;

  private View view2131755391;

  private View view2131755379;

  private View view2131755383;

  private View view2131755387;

  private View view2131755388;

  private View view2131755478;

  private View view2131755481;

  private View view2131755304;

  private View view2131755392;

  private View view2131755486;

  private View view2131755485;

  /**
   * findRequiredView and its AsType/castView variants throw if an id is absent from source or the
   * view is not of the requested class, so a layout change that drops or retypes one of these ids
   * fails here at bind time; the description strings only feed those error messages.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.line_shop = finder.findRequiredViewAsType(source, R.id.line_shop, "field 'line_shop'", LinearLayout.class);
    target.et_Shop = finder.findRequiredViewAsType(source, R.id.et_shop, "field 'et_Shop'", EditText.class);
    target.et_account = finder.findRequiredViewAsType(source, R.id.et_account, "field 'et_account'", EditText.class);
    target.et_password = finder.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    // One local view variable is reused: each clickable view is looked up once, cast into its
    // target field, remembered in its own private field and then given a listener.
    View view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onCklick'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    view2131755390 = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, and it
    // does so across all such listeners, so a fast double tap reaches onCklick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onCklick'");
    target.tv_change = finder.castView(view, R.id.tv_change, "field 'tv_change'", TextView.class);
    view2131755391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_shop, "field 'iv_shop' and method 'onCklick'");
    target.iv_shop = finder.castView(view, R.id.iv_shop, "field 'iv_shop'", ImageView.class);
    view2131755379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_account, "field 'iv_account' and method 'onCklick'");
    target.iv_account = finder.castView(view, R.id.iv_account, "field 'iv_account'", ImageView.class);
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_password_clear, "field 'iv_password_clear' and method 'onCklick'");
    target.iv_password_clear = finder.castView(view, R.id.iv_password_clear, "field 'iv_password_clear'", ImageView.class);
    view2131755387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_password, "field 'iv_password' and method 'onCklick'");
    target.iv_password = finder.castView(view, R.id.iv_password, "field 'iv_password'", ImageView.class);
    view2131755388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // view1 to view3 are bound as plain View with no cast, so any view type in the layout is
    // accepted for them.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.ln_phone_login, "field 'ln_phone_login' and method 'onCklick'");
    target.ln_phone_login = finder.castView(view, R.id.ln_phone_login, "field 'ln_phone_login'", LinearLayout.class);
    view2131755478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.phone_line = finder.findRequiredViewAsType(source, R.id.phone_line, "field 'phone_line'", TextView.class);
    view = finder.findRequiredView(source, R.id.ln_store_login, "field 'ln_store_login' and method 'onCklick'");
    target.ln_store_login = finder.castView(view, R.id.ln_store_login, "field 'ln_store_login'", LinearLayout.class);
    view2131755481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    target.tv_store = finder.findRequiredViewAsType(source, R.id.tv_store, "field 'tv_store'", TextView.class);
    target.store_line = finder.findRequiredViewAsType(source, R.id.store_line, "field 'store_line'", TextView.class);
    target.tv_number = finder.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.rel_forget_password = finder.findRequiredViewAsType(source, R.id.rel_forget_password, "field 'rel_forget_password'", RelativeLayout.class);
    // From here on the views only get click handling: the description names a method but no field,
    // and nothing is stored on the target.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onCklick'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stroll, "method 'onCklick'");
    view2131755392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_store_permit, "method 'onCklick'");
    view2131755486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onCklick'");
    view2131755485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCklick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the null check and all the clears below act on the same
    // reference.
    T target = this.target;
    // A second unbind() call throws here instead of failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.line_shop = null;
    target.et_Shop = null;
    target.et_account = null;
    target.et_password = null;
    target.tv_login = null;
    target.tv_change = null;
    target.iv_shop = null;
    target.iv_account = null;
    target.iv_password_clear = null;
    target.iv_password = null;
    target.tv_type = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.ln_phone_login = null;
    target.tv_phone = null;
    target.phone_line = null;
    target.ln_store_login = null;
    target.tv_store = null;
    target.store_line = null;
    target.tv_number = null;
    target.rel_forget_password = null;

    // Listeners are removed because each anonymous listener captures target; left in place, they
    // would keep the activity reachable from its views.
    view2131755390.setOnClickListener(null);
    view2131755390 = null;
    view2131755391.setOnClickListener(null);
    view2131755391 = null;
    view2131755379.setOnClickListener(null);
    view2131755379 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755387.setOnClickListener(null);
    view2131755387 = null;
    view2131755388.setOnClickListener(null);
    view2131755388 = null;
    view2131755478.setOnClickListener(null);
    view2131755478 = null;
    view2131755481.setOnClickListener(null);
    view2131755481 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755392.setOnClickListener(null);
    view2131755392 = null;
    view2131755486.setOnClickListener(null);
    view2131755486 = null;
    view2131755485.setOnClickListener(null);
    view2131755485 = null;

    // Clearing target last is what makes any later unbind() reach the IllegalStateException above.
    this.target = null;
  }
}
