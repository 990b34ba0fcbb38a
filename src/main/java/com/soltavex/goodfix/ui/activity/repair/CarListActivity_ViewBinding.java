/*
 * Binds CarListActivity's list, search field, colour chooser and buttons to its fields and
 * forwards clicks on five views to target.onClick(View). Three of these views, iv_back, tv_next
 * and ln_choose_color, are also stored in fields. Each is looked up once with findRequiredView and
 * then type-checked with castView, while ln_add and iv_search are only clickable. unbind reverses
 * all of this and may be called only once.
 */
package com.soltavex.goodfix.ui.activity.repair;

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

public class CarListActivity_ViewBinding<T extends CarListActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvNextView;

  private View lnChooseColorView;

  private View lnAddView;

  private View ivSearchView;

  public CarListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The @OnClick of CarListActivity lists raw ids of an earlier build; they are bound here by their names.
    View view;
    // The view with id recycle_view must be a SuperRecyclerView, or binding throws.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
    // A single lookup serves both the field and the listener. castView throws when the view found
    // is not an ImageView.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = finder.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = finder.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_search = finder.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.ln_choose = finder.findRequiredViewAsType(source, R.id.ln_choose, "field 'ln_choose'", LinearLayout.class);
    // The colour chooser row is both stored and clickable. The label and icon inside it are bound
    // below as plain fields.
    view = finder.findRequiredView(source, R.id.ln_choose_color, "field 'ln_choose_color' and method 'onClick'");
    target.ln_choose_color = finder.castView(view, R.id.ln_choose_color, "field 'ln_choose_color'", LinearLayout.class);
    lnChooseColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_choose_color = finder.findRequiredViewAsType(source, R.id.tv_choose_color, "field 'tv_choose_color'", TextView.class);
    target.iv_color = finder.findRequiredViewAsType(source, R.id.iv_color, "field 'iv_color'", ImageView.class);
    // ln_add has no field, so only its listener is set, and only its listener is removed in
    // unbind.
    view = finder.findRequiredView(source, R.id.ln_add, "method 'onClick'");
    lnAddView = view;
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
    // unbind throws if called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.iv_back = null;
    target.tv_next = null;
    target.et_search = null;
    target.ln_choose = null;
    target.ln_choose_color = null;
    target.tv_choose_color = null;
    target.iv_color = null;

    // Removing the listeners drops the views' references to the activity before this binding
    // forgets the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    lnChooseColorView.setOnClickListener(null);
    lnChooseColorView = null;
    lnAddView.setOnClickListener(null);
    lnAddView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;

    this.target = null;
  }
}
