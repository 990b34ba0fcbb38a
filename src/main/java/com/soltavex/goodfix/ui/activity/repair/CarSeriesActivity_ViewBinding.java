/*
 * Wires CarSeriesActivity's views and click handlers. The constructor looks up each required view
 * by id, stores it in the activity's fields, and routes taps on the back and search icons to the
 * activity's click method. unbind reverses this by nulling those fields and removing both
 * listeners.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.ui.weight.SideBar;

public class CarSeriesActivity_ViewBinding<T extends CarSeriesActivity> implements Unbinder {
  protected T target;

  private View ivBackView;
  private View ivSearchView;

  public CarSeriesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.carseries_listview = finder.findRequiredViewAsType(source, R.id.carseries_listview, "field 'carseries_listview'", ListView.class);
    target.sideBar = finder.findRequiredViewAsType(source, R.id.carseries_sidebar, "field 'sideBar'", SideBar.class);
    target.dialog = finder.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    // iv_back is both a field and a click target, so it is fetched once as a plain View, then cast
    // for the field and kept for unbinding.
    View view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'click'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_search, "method 'click'");
    ivSearchView = view;
    // iv_search has no field; it is kept only so unbind can remove this listener. The debouncing
    // listener drops a tap that lands right after another click, so a double tap calls click once.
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
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.carseries_listview = null;
    target.sideBar = null;
    target.dialog = null;
    target.iv_back = null;
    target.et_search = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
