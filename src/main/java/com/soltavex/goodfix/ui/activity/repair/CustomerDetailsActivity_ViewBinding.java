/*
 * Binds the views of CustomerDetailsActivity for ButterKnife: the constructor looks up each
 * required view by id from the source, stores it in the matching field of the target, and attaches
 * click listeners that all forward to the one target.onClick(View). Seven clickable views are also
 * kept in private fields, because those fields are the only references unbind() has for detaching
 * the listeners. unbind() undoes the work in the reverse direction: it nulls the target's fields,
 * clears and drops the listener views, then forgets the target. It may be called only once per
 * binding, and only after the constructor has run.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class CustomerDetailsActivity_ViewBinding<T extends CustomerDetailsActivity> implements Unbinder {
  /**
   * Activity being bound; it stays non-null from construction until unbind(), and unbind() uses
   * that to detect a second call.
   */
  protected T target;

  /**
   * These fields hold the clicked views so unbind() can remove their listeners; iv_back, lin_added
   * and rel_vehicle_type have no target field, so these are the only references to them.
   */
  private View viewIvVehicleScan;

  private View viewRelVehicleType;

  private View viewRelColour;

  private View viewRelDate;

  private View viewIvBack;

  private View viewLinAdded;

  private View viewIvVinScan;

  /**
   * Each lookup is a required one, so a layout without any of these ids makes binding fail; the
   * quoted description names the field or method that needed the id, for the error message.
   */
  public CustomerDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_context = finder.findRequiredViewAsType(source, R.id.tv_context, "field 'tv_context'", TextView.class);
    target.recyclevehicles = finder.findRequiredViewAsType(source, R.id.recycle_vehicle_parts, "field 'recyclevehicles'", SuperRecyclerView.class);
    target.tv_car_number = finder.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tv_car_number'", TextView.class);
    target.tv_colours = finder.findRequiredViewAsType(source, R.id.tv_colours, "field 'tv_colours'", TextView.class);
    target.tv_vin = finder.findRequiredViewAsType(source, R.id.tv_vin, "field 'tv_vin'", TextView.class);
    target.ed_car_type = finder.findRequiredViewAsType(source, R.id.ed_car_type, "field 'ed_car_type'", EditText.class);
    target.ed_engine_number = finder.findRequiredViewAsType(source, R.id.ed_engine_number, "field 'ed_engine_number'", EditText.class);
    target.tv_leavefactory_date = finder.findRequiredViewAsType(source, R.id.tv_leavefactory_date, "field 'tv_leavefactory_date'", TextView.class);
    target.ed_customer = finder.findRequiredViewAsType(source, R.id.ed_customer, "field 'ed_customer'", EditText.class);
    target.ed_phone = finder.findRequiredViewAsType(source, R.id.ed_phone, "field 'ed_phone'", EditText.class);
    target.ed_address = finder.findRequiredViewAsType(source, R.id.ed_address, "field 'ed_address'", EditText.class);
    target.ed_idnumber = finder.findRequiredViewAsType(source, R.id.ed_idnumber, "field 'ed_idnumber'", EditText.class);
    target.tv_added = finder.findRequiredViewAsType(source, R.id.tv_added, "field 'tv_added'", TextView.class);
    // The view is looked up once and then used three times: cast into the target field, kept in
    // the private field and given a listener. Its description names both the field and the onClick
    // method for that reason.
    View view = finder.findRequiredView(source, R.id.iv_vehicle_scan, "field 'iv_vehicle_scan' and method 'onClick'");
    target.iv_vehicle_scan = finder.castView(view, R.id.iv_vehicle_scan, "field 'iv_vehicle_scan'", LinearLayout.class);
    viewIvVehicleScan = view;
    // The debouncing wrapper ignores repeated clicks that arrive in quick succession, then passes
    // the clicked view on so onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vin_scan, "field 'iv_vin_scan' and method 'onClick'");
    target.iv_vin_scan = finder.castView(view, R.id.iv_vin_scan, "field 'iv_vin_scan'", LinearLayout.class);
    viewIvVinScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_colour, "field 'rel_colour' and method 'onClick'");
    target.rel_colour = finder.castView(view, R.id.rel_colour, "field 'rel_colour'", RelativeLayout.class);
    viewRelColour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_date, "field 'rel_date' and method 'onClick'");
    target.rel_date = finder.castView(view, R.id.rel_date, "field 'rel_date'", RelativeLayout.class);
    viewRelDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click handler needs iv_back, so nothing is stored on the target and the private
    // field is its sole reference.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_added, "method 'onClick'");
    viewLinAdded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_vehicle_type, "method 'onClick'");
    viewRelVehicleType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every target field before detaching listeners, so the activity no longer holds views
   * after this returns.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is cleared at the end of unbind(), so a second call lands here instead of
    // dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_context = null;
    target.recyclevehicles = null;
    target.tv_car_number = null;
    target.tv_colours = null;
    target.tv_vin = null;
    target.ed_car_type = null;
    target.ed_engine_number = null;
    target.tv_leavefactory_date = null;
    target.ed_customer = null;
    target.ed_phone = null;
    target.ed_address = null;
    target.ed_idnumber = null;
    target.tv_added = null;
    target.iv_vehicle_scan = null;
    target.iv_vin_scan = null;
    target.rel_colour = null;
    target.rel_date = null;

    // Each listener is removed before its field is dropped; otherwise the views would keep the
    // anonymous listeners, and through them the target activity.
    viewIvVehicleScan.setOnClickListener(null);
    viewIvVehicleScan = null;
    viewIvVinScan.setOnClickListener(null);
    viewIvVinScan = null;
    viewRelColour.setOnClickListener(null);
    viewRelColour = null;
    viewRelDate.setOnClickListener(null);
    viewRelDate = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLinAdded.setOnClickListener(null);
    viewLinAdded = null;
    viewRelVehicleType.setOnClickListener(null);
    viewRelVehicleType = null;

    this.target = null;
  }
}
