/*
 * Connects WashServiceActivity's annotated fields and handlers to the views in its layout. The
 * constructor finds each required view, stores it in the matching activity field, and attaches
 * listeners: debounced click listeners on the date chip, back and search views call OnClick, and a
 * text watcher on the search box calls onTextChanged. unbind reverses this by clearing the fields,
 * detaching every listener and dropping its own references, and it may run only once.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * Automatically generated resource ID bindings. Should not be modified by hand.
 */

public class WashServiceActivity_ViewBinding<T extends WashServiceActivity> implements Unbinder {
  /**
   * Listeners and views are kept here so unbind can detach them after the activity's own fields
   * have been set to null.
   */
  private TextWatcher etSearchTextWatcher;
  private View lnOpeningDateView;
 protected T target;

  private View etSearchView;
  private View ivBackView;

  private View ivSearchView;

  public WashServiceActivity_ViewBinding(final T target, Finder finder, Object source) {

    this.target = target;
    View view;
    // The date chip is both a bound field and a click source, so it is found once, cast, and then
    // given a listener.
    view = finder.findRequiredView(source, R.id. ln_opening_date, "field 'ln_opening_date' and method 'OnClick'");
    target. ln_opening_date = finder.castView(view, R.id. ln_opening_date, "field 'ln_opening_date'", LinearLayout.class);
    lnOpeningDateView = view;
    // The debouncing listener passes clicks on to the activity's OnClick, which tells the sources
    // apart by view id.
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target. tv_opening_date = finder.findRequiredViewAsType(source,R.id. tv_opening_date, "field 'tv_opening_date'",TextView.class);
    target. iv_opening_date = finder.findRequiredViewAsType(source,R.id. iv_opening_date, "field 'iv_opening_date'",ImageView.class);
    target. recyclerView = finder.findRequiredViewAsType(source,R.id. recycle_view, "field 'recyclerView'",SuperRecyclerView.class);
    target. lin_record = finder.findRequiredViewAsType(source,R.id. lin_record, "field 'lin_record'",LinearLayout.class);
    view = finder.findRequiredView(source,R.id. et_search,"field 'et_search' and method 'onTextChanged'");
    target.et_search = finder.castView(view,R.id. et_search, "field 'et_search'",EditText.class);
    etSearchView = view;
    // Only onTextChanged is forwarded; the before and after callbacks do nothing.
    etSearchTextWatcher =  new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      target.onTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    };
    ((TextView)view).addTextChangedListener(etSearchTextWatcher);
    // The back and search views have no fields in the activity; they are kept here only so that
    // their click listeners can be removed.
    view = finder.findRequiredView(source, R.id. iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id. iv_search, "method 'OnClick'");
    ivSearchView = view;
    view.setOnClickListener( new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws rather than touching
    // views that were already released.
    if (target == null)
    {
 throw  new IllegalStateException("Bindings already cleared.");

    }
    target. ln_opening_date = null;
    target. tv_opening_date = null;
    target. iv_opening_date = null;
    target. recyclerView = null;
    target. lin_record = null;
    target. et_search = null;
    lnOpeningDateView.setOnClickListener( null);
    lnOpeningDateView = null;
    ((TextView)etSearchView).removeTextChangedListener(etSearchTextWatcher);
    etSearchTextWatcher=null;
    etSearchView = null;
    ivBackView.setOnClickListener( null);
    ivBackView = null;
    ivSearchView.setOnClickListener( null);
    ivSearchView = null;
    this.target = null;
  }
}
