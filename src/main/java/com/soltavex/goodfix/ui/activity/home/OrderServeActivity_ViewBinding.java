/*
 * Connects OrderServeActivity's layout to its fields. The constructor looks up each view by id in
 * source through the Finder and stores it on the target. It also attaches debounced click
 * listeners that all forward to target.onClick, which must tell the views apart by their ids. The
 * five clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind reverses the constructor and may run only once per binding.
 */
package com.soltavex.goodfix.ui.activity.home;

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

public class OrderServeActivity_ViewBinding<T extends OrderServeActivity> implements Unbinder {
  /**
   * unbind sets this to null, and a null target is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can remove the listener; the other four clickable views follow the
   * same pattern.
   */
  private View lnFinishDateView;

  private View lnStatusView;

  private View lnAddView;

  private View ivBackView;

  private View ivSearchView;

  public OrderServeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // If the id is absent or the view has another type, findRequiredViewAsType throws with a
    // message naming the field, so binding stops at the first bad view.
    target.ln_choose = finder.findRequiredViewAsType(source, R.id.ln_choose, "field 'ln_choose'", LinearLayout.class);
    View view;
    // The description names both uses, the field and the click binding, so a failure message
    // points at both.
    view = finder.findRequiredView(source, R.id.ln_finish_date, "field 'ln_finish_date' and method 'onClick'");
    target.ln_finish_date = finder.castView(view, R.id.ln_finish_date, "field 'ln_finish_date'", LinearLayout.class);
    lnFinishDateView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_status, "field 'ln_status' and method 'onClick'");
    target.ln_status = finder.castView(view, R.id.ln_status, "field 'ln_status'", LinearLayout.class);
    lnStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_add, "field 'ln_add' and method 'onClick'");
    target.ln_add = finder.castView(view, R.id.ln_add, "field 'ln_add'", LinearLayout.class);
    lnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    target.ln_parent = finder.findRequiredViewAsType(source, R.id.ln_parent, "field 'ln_parent'", LinearLayout.class);
    target.tv_choose_status = finder.findRequiredViewAsType(source, R.id.tv_choose_status, "field 'tv_choose_status'", TextView.class);
    target.tv_choose_date = finder.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
    target.iv_status = finder.findRequiredViewAsType(source, R.id.iv_status, "field 'iv_status'", ImageView.class);
    target.iv_date = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // iv_back and iv_search have no field on the target; only their click binding exists, so this
    // class holds the only references to them.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearchView = view;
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
    // A second unbind throws here rather than touching listeners on references that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ln_choose = null;
    target.ln_finish_date = null;
    target.ln_status = null;
    target.ln_add = null;
    target.recyclerView = null;
    target.ln_parent = null;
    target.tv_choose_status = null;
    target.tv_choose_date = null;
    target.iv_status = null;
    target.iv_date = null;
    target.et_search = null;

    // Listeners are removed before the references are dropped, so the views stop holding anonymous
    // classes that capture the target.
    lnFinishDateView.setOnClickListener(null);
    lnFinishDateView = null;
    lnStatusView.setOnClickListener(null);
    lnStatusView = null;
    lnAddView.setOnClickListener(null);
    lnAddView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
