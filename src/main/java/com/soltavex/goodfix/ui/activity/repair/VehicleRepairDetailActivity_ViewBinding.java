/*
 * Connects the views of a repair-detail layout to fields of the activity and routes their clicks
 * back to it, under ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id through the supplied Finder, casts it where the target field has a specific type,
 * and stores it on the target. For clickable views it also keeps the View in a private field and
 * attaches a debouncing listener that calls target.onClick. unbind reverses all of this: it clears
 * the target's fields, detaches every listener, drops its own references and forgets the target,
 * so it can succeed only once per binding.
 */
package com.soltavex.goodfix.ui.activity.repair;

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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * The type parameter lets the binding assign the activity's view fields and call its onClick
 * directly. It holds strong references to both the activity and its views until unbind runs, so
 * the owner must call unbind when the views go away.
 */
public class VehicleRepairDetailActivity_ViewBinding<T extends VehicleRepairDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind reads it to detect a second call, so it is the
   * only marker of whether this binding is still live.
   */
  protected T target;

  /**
   * Each private View field below holds a view that received a click listener. unbind needs these
   * to detach the listeners, because it has already nulled the target's own fields by then, and
   * four of these views have no target field at all.
   */
  private View tvStatusView;

  private View lnTotalView;

  private View lnVehicleNumberView;

  private View lnCarTypeView;

  private View lnVehicleTypeView;

  private View lnVehicleRepairTypeView;

  private View lnVehicleStartView;

  private View lnVehicleEndView;

  private View lnVehicleRepairNameView;

  private View lnVehicleRepairGuwenView;

  private View lnVehicleDaihaoView;

  private View ivVinScanView;

  private View ivVehicleScanView;

  private View tvFanView;

  private View linHistoryView;

  private View tvSaveView;

  /**
   * This view and the three after it are bound only for clicks and have no matching field on the
   * target, so this reference is the only handle unbind has to detach them.
   */
  private View tvInsuranceView;

  private View ivBackView;

  private View lnVehicleProjectView;

  private View lnVehiclePartsView;

  /**
   * The Finder abstracts how views are located in source (an activity, a view or a dialog), so the
   * same binding works for any of them. Lookups run in the order written; the first missing or
   * wrongly typed view throws and leaves the target partly assigned.
   */
  public VehicleRepairDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    // Assigned before any lookup so the target reference exists even while the fields are being
    // filled in.
    this.target = target;

    // The quoted description is used only in the exception text if the id is absent from source,
    // naming the field that could not be bound.
    target.tv_vehicle_number = finder.findRequiredViewAsType(source, R.id.tv_vehicle_number, "field 'tv_vehicle_number'", TextView.class);
    target.tv_vin_number = finder.findRequiredViewAsType(source, R.id.tv_vin_number, "field 'tv_vin_number'", TextView.class);
    target.tv_vehicle_type = finder.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tv_vehicle_type'", EditText.class);
    target.tv_vehicle_phone = finder.findRequiredViewAsType(source, R.id.tv_vehicle_phone, "field 'tv_vehicle_phone'", EditText.class);
    target.tv_vehicle_start = finder.findRequiredViewAsType(source, R.id.tv_vehicle_start, "field 'tv_vehicle_start'", TextView.class);
    target.tv_vehicle_end = finder.findRequiredViewAsType(source, R.id.tv_vehicle_end, "field 'tv_vehicle_end'", TextView.class);
    target.tv_vehicle_repair_type = finder.findRequiredViewAsType(source, R.id.tv_vehicle_repair_type, "field 'tv_vehicle_repair_type'", TextView.class);
    target.tv_total_money = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    // Bound as a plain View with no cast, so any widget type in the layout satisfies this field.
    // It gets no listener.
    target.view_vehicle_project = finder.findRequiredView(source, R.id.view_vehicle_project, "field 'view_vehicle_project'");
    target.tv_vehicle_repair_name = finder.findRequiredViewAsType(source, R.id.tv_vehicle_repair_name, "field 'tv_vehicle_repair_name'", TextView.class);
    target.tv_vehicle_repair_guwen = finder.findRequiredViewAsType(source, R.id.tv_vehicle_repair_guwen, "field 'tv_vehicle_repair_guwen'", TextView.class);
    target.tv_car_type = finder.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tv_car_type'", TextView.class);
    target.tv_vehicle_daihao = finder.findRequiredViewAsType(source, R.id.tv_vehicle_daihao, "field 'tv_vehicle_daihao'", TextView.class);
    target.view_vehicle_parts = finder.findRequiredView(source, R.id.view_vehicle_parts, "field 'view_vehicle_parts'");
    // Clickable views use a two-step form: find the view once, then cast it for the field. The
    // same object can then both feed the typed target field and receive the listener. The
    // description names both the field and the method so a failure points at either use.
    View view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status' and method 'onClick'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'", TextView.class);
    // Saved separately because unbind clears target.tv_status before it detaches the listener.
    tvStatusView = view;
    // The debouncing base class swallows rapid repeat clicks, so a double tap reaches onClick once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor forwards to the same target.onClick, so that method
        // must tell the views apart by the id of p0.
        target.onClick(p0);
      }
    });
    // Both lists are bound by type only. Their adapters and contents are left to the activity.
    target.recycle_vehicle_project = finder.findRequiredViewAsType(source, R.id.recycle_vehicle_project, "field 'recycle_vehicle_project'", SuperRecyclerView.class);
    target.recycle_vehicle_parts = finder.findRequiredViewAsType(source, R.id.recycle_vehicle_parts, "field 'recycle_vehicle_parts'", SuperRecyclerView.class);
    target.ev_vehicle_freight = finder.findRequiredViewAsType(source, R.id.ev_vehicle_freight, "field 'ev_vehicle_freight'", EditText.class);
    target.ev_vehicle_owner = finder.findRequiredViewAsType(source, R.id.ev_vehicle_owner, "field 'ev_vehicle_owner'", EditText.class);
    target.ev_vehicle_desc = finder.findRequiredViewAsType(source, R.id.ev_vehicle_desc, "field 'ev_vehicle_desc'", EditText.class);
    // From here the same find, cast, store and listen sequence repeats for each clickable layout
    // row. Adding a row means adding a private field here, a listener block, and matching clear
    // lines in unbind.
    view = finder.findRequiredView(source, R.id.ln_total, "field 'ln_total' and method 'onClick'");
    target.ln_total = finder.castView(view, R.id.ln_total, "field 'ln_total'", LinearLayout.class);
    lnTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_number, "field 'ln_vehicle_number' and method 'onClick'");
    target.ln_vehicle_number = finder.castView(view, R.id.ln_vehicle_number, "field 'ln_vehicle_number'", LinearLayout.class);
    lnVehicleNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the others, this row shares the single onClick handler. A row whose id that handler
    // does not check will accept clicks and do nothing.
    view = finder.findRequiredView(source, R.id.ln_car_type, "field 'ln_car_type' and method 'onClick'");
    target.ln_car_type = finder.castView(view, R.id.ln_car_type, "field 'ln_car_type'", LinearLayout.class);
    lnCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_type, "field 'ln_vehicle_type' and method 'onClick'");
    target.ln_vehicle_type = finder.castView(view, R.id.ln_vehicle_type, "field 'ln_vehicle_type'", LinearLayout.class);
    lnVehicleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_repair_type, "field 'ln_vehicle_repair_type' and method 'onClick'");
    target.ln_vehicle_repair_type = finder.castView(view, R.id.ln_vehicle_repair_type, "field 'ln_vehicle_repair_type'", LinearLayout.class);
    lnVehicleRepairTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_start, "field 'ln_vehicle_start' and method 'onClick'");
    target.ln_vehicle_start = finder.castView(view, R.id.ln_vehicle_start, "field 'ln_vehicle_start'", LinearLayout.class);
    lnVehicleStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_end, "field 'ln_vehicle_end' and method 'onClick'");
    target.ln_vehicle_end = finder.castView(view, R.id.ln_vehicle_end, "field 'ln_vehicle_end'", LinearLayout.class);
    lnVehicleEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_repair_name, "field 'ln_vehicle_repair_name' and method 'onClick'");
    target.ln_vehicle_repair_name = finder.castView(view, R.id.ln_vehicle_repair_name, "field 'ln_vehicle_repair_name'", LinearLayout.class);
    lnVehicleRepairNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_repair_guwen, "field 'ln_vehicle_repair_guwen' and method 'onClick'");
    target.ln_vehicle_repair_guwen = finder.castView(view, R.id.ln_vehicle_repair_guwen, "field 'ln_vehicle_repair_guwen'", LinearLayout.class);
    lnVehicleRepairGuwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_vehicle_daihao, "field 'ln_vehicle_daihao' and method 'onClick'");
    target.ln_vehicle_daihao = finder.castView(view, R.id.ln_vehicle_daihao, "field 'ln_vehicle_daihao'", LinearLayout.class);
    lnVehicleDaihaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vin_scan, "field 'iv_vin_scan' and method 'onClick'");
    // The cast is to LinearLayout, so the layout must declare this id on a LinearLayout or a
    // subclass. Otherwise castView throws using the description text.
    target.iv_vin_scan = finder.castView(view, R.id.iv_vin_scan, "field 'iv_vin_scan'", LinearLayout.class);
    ivVinScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound by type with no listener, so clicks on this image do not reach onClick.
    target.iv_type = finder.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_vehicle_scan, "field 'iv_vehicle_scan' and method 'onClick'");
    // As with iv_vin_scan, the required type here is LinearLayout, and the layout must match it.
    target.iv_vehicle_scan = finder.castView(view, R.id.iv_vehicle_scan, "field 'iv_vehicle_scan'", LinearLayout.class);
    ivVehicleScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These insurance views are display-only bindings. The only insurance-related click source is
    // tv_insurance, bound further down without a field.
    target.ln_insurance = finder.findRequiredViewAsType(source, R.id.ln_insurance, "field 'ln_insurance'", RelativeLayout.class);
    target.tv_jiaoqiang_day = finder.findRequiredViewAsType(source, R.id.tv_jiaoqiang_day, "field 'tv_jiaoqiang_day'", TextView.class);
    target.tv_shangye_day = finder.findRequiredViewAsType(source, R.id.tv_shangye_day, "field 'tv_shangye_day'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ln_insurance_show = finder.findRequiredViewAsType(source, R.id.ln_insurance_show, "field 'ln_insurance_show'", RelativeLayout.class);
    // tv_fan is both a target field and a click source, following the same two-step pattern as
    // tv_status.
    view = finder.findRequiredView(source, R.id.tv_fan, "field 'tv_fan' and method 'onClick'");
    target.tv_fan = finder.castView(view, R.id.tv_fan, "field 'tv_fan'", TextView.class);
    tvFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_history = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    // lin_history is clickable, while tv_history just above is bound for display only.
    view = finder.findRequiredView(source, R.id.lin_history, "field 'lin_history' and method 'onClick'");
    target.lin_history = finder.castView(view, R.id.lin_history, "field 'lin_history'", LinearLayout.class);
    linHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_save is the last view that is both a field and a click source. The remaining four are
    // click-only.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = finder.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the method is named in the description because there is no field to assign. A missing
    // id still throws, since the lookup is required.
    view = finder.findRequiredView(source, R.id.tv_insurance, "method 'onClick'");
    tvInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks here also go to target.onClick, so any back handling lives in that shared method.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ln_vehicle_project and ln_vehicle_parts rows are click-only. The related content views
    // are bound separately as view_vehicle_project, recycle_vehicle_project and their parts
    // counterparts.
    view = finder.findRequiredView(source, R.id.ln_vehicle_project, "method 'onClick'");
    lnVehicleProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last lookup. Once it returns, every field and listener has been set, and unbind's
    // unconditional dereferences of the private fields cannot meet null.
    view = finder.findRequiredView(source, R.id.ln_vehicle_parts, "method 'onClick'");
    lnVehiclePartsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the binding so the activity and its views can be collected independently of this
   * object. It is meant to be called when the target's views are torn down.
   */
  @Override
  public void unbind() {
    // The field is copied into a local variable so the null check and all field clears work on one
    // reference, even though this.target is cleared at the end.
    T target = this.target;
    // A second call finds target already null and fails loudly rather than silently dereferencing
    // the cleared view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned on the target is set back to null, so code in the
    // activity that touches a view after unbind gets a NullPointerException instead of a stale
    // view.
    target.tv_vehicle_number = null;
    target.tv_vin_number = null;
    target.tv_vehicle_type = null;
    target.tv_vehicle_phone = null;
    target.tv_vehicle_start = null;
    target.tv_vehicle_end = null;
    target.tv_vehicle_repair_type = null;
    target.tv_total_money = null;
    target.view_vehicle_project = null;
    target.tv_vehicle_repair_name = null;
    target.tv_vehicle_repair_guwen = null;
    target.tv_car_type = null;
    target.tv_vehicle_daihao = null;
    target.view_vehicle_parts = null;
    target.tv_status = null;
    target.recycle_vehicle_project = null;
    target.recycle_vehicle_parts = null;
    target.ev_vehicle_freight = null;
    target.ev_vehicle_owner = null;
    target.ev_vehicle_desc = null;
    target.ln_total = null;
    target.ln_vehicle_number = null;
    target.ln_car_type = null;
    target.ln_vehicle_type = null;
    target.ln_vehicle_repair_type = null;
    target.ln_vehicle_start = null;
    target.ln_vehicle_end = null;
    target.ln_vehicle_repair_name = null;
    target.ln_vehicle_repair_guwen = null;
    target.ln_vehicle_daihao = null;
    target.iv_vin_scan = null;
    target.iv_type = null;
    target.iv_vehicle_scan = null;
    target.ln_insurance = null;
    target.tv_jiaoqiang_day = null;
    target.tv_shangye_day = null;
    target.tv_money = null;
    target.tv_title = null;
    target.ln_insurance_show = null;
    target.tv_fan = null;
    target.tv_history = null;
    target.lin_history = null;
    target.tv_save = null;

    // Each listener holds the target through the anonymous class. Detaching it before dropping the
    // reference stops a still-attached view from calling onClick on a torn-down activity.
    tvStatusView.setOnClickListener(null);
    tvStatusView = null;
    lnTotalView.setOnClickListener(null);
    lnTotalView = null;
    lnVehicleNumberView.setOnClickListener(null);
    lnVehicleNumberView = null;
    lnCarTypeView.setOnClickListener(null);
    lnCarTypeView = null;
    lnVehicleTypeView.setOnClickListener(null);
    lnVehicleTypeView = null;
    lnVehicleRepairTypeView.setOnClickListener(null);
    lnVehicleRepairTypeView = null;
    lnVehicleStartView.setOnClickListener(null);
    lnVehicleStartView = null;
    lnVehicleEndView.setOnClickListener(null);
    lnVehicleEndView = null;
    lnVehicleRepairNameView.setOnClickListener(null);
    lnVehicleRepairNameView = null;
    lnVehicleRepairGuwenView.setOnClickListener(null);
    lnVehicleRepairGuwenView = null;
    lnVehicleDaihaoView.setOnClickListener(null);
    lnVehicleDaihaoView = null;
    ivVinScanView.setOnClickListener(null);
    ivVinScanView = null;
    ivVehicleScanView.setOnClickListener(null);
    ivVehicleScanView = null;
    tvFanView.setOnClickListener(null);
    tvFanView = null;
    linHistoryView.setOnClickListener(null);
    linHistoryView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    // The click-only views are detached the same way. Their private fields are the only place
    // these views were recorded.
    tvInsuranceView.setOnClickListener(null);
    tvInsuranceView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    lnVehicleProjectView.setOnClickListener(null);
    lnVehicleProjectView = null;
    lnVehiclePartsView.setOnClickListener(null);
    lnVehiclePartsView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
