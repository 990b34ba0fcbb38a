/*
 * Connects a NewAccessoriesActivity to its layout. The constructor looks up each required view
 * through the Finder, stores it in the activity's field, and attaches listeners that forward
 * events to the activity's methods. Five text views get a TextWatcher that passes only
 * onTextChanged on, each to its own handler, and six views get click listeners that all call the
 * same click method. Views and watchers are kept in this object's fields so unbind can detach
 * exactly the instances it attached. The constructor runs once and unbind may run only once after
 * it.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

/**
 * T is bounded by NewAccessoriesActivity so the binding can assign its fields and call its
 * handlers directly, which means those members cannot be private.
 */
public class NewAccessoriesActivity_ViewBinding<T extends NewAccessoriesActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as the sign that the bindings
   * were already cleared.
   */
  protected T target;

  private View view2131755290;

  /**
   * Each watched view is paired with the watcher attached to it; removeTextChangedListener matches
   * by instance, so the same watcher object must be kept until unbind.
   */
  private TextWatcher view2131755290TextWatcher;

  private View view2131755461;

  private TextWatcher view2131755461TextWatcher;

  private View view2131755447;

  private TextWatcher view2131755447TextWatcher;

  private View view2131755453;

  private TextWatcher view2131755453TextWatcher;

  private View view2131755457;

  private TextWatcher view2131755457TextWatcher;

  private View view2131755326;

  private View view2131755304;

  private View view2131755450;

  private View view2131755459;

  private View view2131755463;

  private View view2131755474;

  public NewAccessoriesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // findRequiredView raises an error carrying this description when the layout lacks the view,
    // rather than returning null; the one view then serves both the field and its listener.
    View view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'onTextChanged4'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'", TextView.class);
    view2131755290 = view;
    // Only onTextChanged forwards, with the text, start index, replaced length and inserted
    // length; beforeTextChanged and afterTextChanged stay empty, so the activity sees each edit
    // once.
    view2131755290TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged4(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755290TextWatcher);
    view = finder.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onTextChanged5'");
    target.tv_company = finder.castView(view, R.id.tv_company, "field 'tv_company'", TextView.class);
    view2131755461 = view;
    view2131755461TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged5(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755461TextWatcher);
    // tv_brand and tv_source get no watcher, so their text changes do not reach the activity
    // through this class.
    target.tv_brand = finder.findRequiredViewAsType(source, R.id.tv_brand, "field 'tv_brand'", TextView.class);
    target.tv_source = finder.findRequiredViewAsType(source, R.id.tv_source, "field 'tv_source'", TextView.class);
    view = finder.findRequiredView(source, R.id.ed_parts, "field 'ed_parts' and method 'onTextChanged'");
    // ed_parts is an EditText, yet its watcher is attached through a TextView cast, which works
    // because EditText extends TextView.
    target.ed_parts = finder.castView(view, R.id.ed_parts, "field 'ed_parts'", EditText.class);
    view2131755447 = view;
    view2131755447TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755447TextWatcher);
    target.ed_number = finder.findRequiredViewAsType(source, R.id.ed_number, "field 'ed_number'", EditText.class);
    view = finder.findRequiredView(source, R.id.ed_purchase_price, "field 'ed_purchase_price' and method 'onTextChangedpurchase'");
    target.ed_purchase_price = finder.castView(view, R.id.ed_purchase_price, "field 'ed_purchase_price'", EditText.class);
    view2131755453 = view;
    view2131755453TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedpurchase(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755453TextWatcher);
    view = finder.findRequiredView(source, R.id.ed_selling_price, "field 'ed_selling_price' and method 'onTextChanged3'");
    target.ed_selling_price = finder.castView(view, R.id.ed_selling_price, "field 'ed_selling_price'", EditText.class);
    view2131755457 = view;
    view2131755457TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged3(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755457TextWatcher);
    target.ed_norms = finder.findRequiredViewAsType(source, R.id.ed_norms, "field 'ed_norms'", EditText.class);
    target.ed_three_packs = finder.findRequiredViewAsType(source, R.id.ed_three_packs, "field 'ed_three_packs'", EditText.class);
    target.ed_guarantee = finder.findRequiredViewAsType(source, R.id.ed_guarantee, "field 'ed_guarantee'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'click'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131755326 = view;
    // DebouncingOnClickListener collapses rapid repeated taps so click is not run twice for one
    // burst; every clickable view here routes to the same click method, which must tell them apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // iv_back and the rel_ rows have no field in the activity; only their listener is bound, and
    // the view is kept here solely so unbind can detach it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_type, "method 'click'");
    view2131755450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_company, "method 'click'");
    view2131755459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_brand, "method 'click'");
    view2131755463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_source, "method 'click'");
    view2131755474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local lets the check and the clearing use one value; once this.target is null,
    // a second call throws instead of touching views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity's fields drops its references to the bound views.
    target.tv_title = null;
    target.tv_type = null;
    target.tv_company = null;
    target.tv_brand = null;
    target.tv_source = null;
    target.ed_parts = null;
    target.ed_number = null;
    target.ed_purchase_price = null;
    target.ed_selling_price = null;
    target.ed_norms = null;
    target.ed_three_packs = null;
    target.ed_guarantee = null;
    target.tv_commit = null;

    ((TextView) view2131755290).removeTextChangedListener(view2131755290TextWatcher);
    // Cleared only after the removal above, because removal needs the very watcher instance that
    // was added.
    view2131755290TextWatcher = null;
    view2131755290 = null;
    ((TextView) view2131755461).removeTextChangedListener(view2131755461TextWatcher);
    view2131755461TextWatcher = null;
    view2131755461 = null;
    ((TextView) view2131755447).removeTextChangedListener(view2131755447TextWatcher);
    view2131755447TextWatcher = null;
    view2131755447 = null;
    ((TextView) view2131755453).removeTextChangedListener(view2131755453TextWatcher);
    view2131755453TextWatcher = null;
    view2131755453 = null;
    ((TextView) view2131755457).removeTextChangedListener(view2131755457TextWatcher);
    view2131755457TextWatcher = null;
    view2131755457 = null;
    // A null listener detaches the forwarding listener so a later click cannot reach the unbound
    // activity.
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755450.setOnClickListener(null);
    view2131755450 = null;
    view2131755459.setOnClickListener(null);
    view2131755459 = null;
    view2131755463.setOnClickListener(null);
    view2131755463 = null;
    view2131755474.setOnClickListener(null);
    view2131755474 = null;

    // Cleared last, after every listener is detached, so this object no longer holds the activity.
    this.target = null;
  }
}
