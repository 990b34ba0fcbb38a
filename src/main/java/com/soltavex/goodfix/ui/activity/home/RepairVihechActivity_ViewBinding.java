/*
 * Wires RepairVihechActivity's views for ButterKnife: the constructor looks up each required view
 * in source, stores most of them in the activity's fields, and attaches debounced click listeners
 * that all forward to the activity's single onClick(View). Five clickable views are also kept in
 * private fields so unbind can later detach their listeners. unbind undoes everything at once by
 * nulling the activity's view fields, clearing those listeners and dropping the target, and a
 * second call throws.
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

public class RepairVihechActivity_ViewBinding<T extends RepairVihechActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these five fields holds a view that got a click listener, so unbind can remove it;
   * views bound only as activity fields are not kept here.
   */
  private View view2131755490;

  private View view2131755493;

  private View view2131755311;

  private View view2131755304;

  private View view2131755306;

  public RepairVihechActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the description string in its message if the id is absent
    // or the view has another type, so a layout change fails at bind time instead of leaving a
    // null field.
    target.ln_choose = finder.findRequiredViewAsType(source, R.id.ln_choose, "field 'ln_choose'", LinearLayout.class);
    // Views that are both a field and a click target are found once, cast for the field, then
    // reused for the listener, so both refer to the same View.
    view = finder.findRequiredView(source, R.id.ln_finish_date, "field 'ln_finish_date' and method 'onClick'");
    target.ln_finish_date = finder.castView(view, R.id.ln_finish_date, "field 'ln_finish_date'", LinearLayout.class);
    view2131755490 = view;
    // DebouncingOnClickListener ignores clicks that arrive before it has re-enabled itself after
    // the last one, and that guard is shared by all such listeners, so a fast double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick, which has to tell the tapped view apart by
        // p0's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_status, "field 'ln_status' and method 'onClick'");
    target.ln_status = finder.castView(view, R.id.ln_status, "field 'ln_status'", LinearLayout.class);
    view2131755493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_add, "field 'ln_add' and method 'onClick'");
    target.ln_add = finder.castView(view, R.id.ln_add, "field 'ln_add'", LinearLayout.class);
    view2131755311 = view;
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
    // iv_back and iv_search are bound only for clicks, with no activity field, so the private
    // field is the only reference kept for unbind.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    view2131755306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Checking a local copy makes a second unbind call throw instead of silently doing nothing.
    T target = this.target;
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

    // Listeners are removed before the references are dropped; each anonymous listener captures
    // target, so leaving them would keep the activity reachable from its views.
    view2131755490.setOnClickListener(null);
    view2131755490 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
    view2131755311.setOnClickListener(null);
    view2131755311 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755306.setOnClickListener(null);
    view2131755306 = null;

    this.target = null;
  }
}
