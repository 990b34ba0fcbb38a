/*
 * Finds each view of ShopInsuranceActivity by id and assigns it to the matching field. It also
 * attaches debounced click listeners to the back and category views, and these forward to the
 * activity's onClick. The two click views are kept so unbind can detach their listeners. unbind
 * then nulls every bound field and the target, so it can run only once.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class ShopInsuranceActivity_ViewBinding<T extends ShopInsuranceActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View linCategoryView;

  public ShopInsuranceActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, when the id is missing from the
    // layout or the view has a different type, so the layout and field types must match.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_choose_status = finder.findRequiredViewAsType(source, R.id.tv_choose_status, "field 'tv_choose_status'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.tv_today = finder.findRequiredViewAsType(source, R.id.tv_today, "field 'tv_today'", TextView.class);
    target.tv_month = finder.findRequiredViewAsType(source, R.id.tv_month, "field 'tv_month'", TextView.class);
    target.tv_income = finder.findRequiredViewAsType(source, R.id.tv_income, "field 'tv_income'", TextView.class);
    target.tv_settlement = finder.findRequiredViewAsType(source, R.id.tv_settlement, "field 'tv_settlement'", TextView.class);
    target.lin_record = finder.findRequiredViewAsType(source, R.id.lin_record, "field 'lin_record'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_category, "method 'onClick'");
    linCategoryView = view;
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
    // A second unbind call throws here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_choose_status = null;
    target.recyclerView = null;
    target.tv_today = null;
    target.tv_month = null;
    target.tv_income = null;
    target.tv_settlement = null;
    target.lin_record = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    linCategoryView.setOnClickListener(null);
    linCategoryView = null;

    this.target = null;
  }
}
