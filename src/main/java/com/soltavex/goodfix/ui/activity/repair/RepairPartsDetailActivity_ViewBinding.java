/*
 * Connects RepairPartsDetailActivity's annotated fields and its ClickView handler to the views in
 * source. The constructor finds each required view and casts it into the matching target field.
 * For five clickable views it also keeps the view privately and attaches a debouncing listener
 * that passes clicks to ClickView. unbind reverses this once: it nulls the fifteen target fields,
 * detaches the five listeners and drops the target. A second call throws.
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

public class RepairPartsDetailActivity_ViewBinding<T extends RepairPartsDetailActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  protected T target;

  /**
   * Holds iv_delete; this field and the four below (iv_add, tv_delete, tv_commit, iv_back) exist
   * only so unbind can detach their listeners.
   */
  private View view2131755539;

  private View view2131755541;

  private View view2131755536;

  private View view2131755326;

  private View view2131755304;

  public RepairPartsDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // A view that is both a field and a click target is found once, cast into the field, then
    // given the listener, so the field and the listener refer to the same view.
    view = finder.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'ClickView'");
    target.iv_delete = finder.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    view2131755539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    target.tv_num = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_add, "field 'iv_ad' and method 'ClickView'");
    // The field is iv_ad while the view is found under R.id.iv_add. The quoted text names the
    // field, so a failed lookup points at it.
    target.iv_ad = finder.castView(view, R.id.iv_add, "field 'iv_ad'", ImageView.class);
    view2131755541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    target.et_money = finder.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_xiaoji = finder.findRequiredViewAsType(source, R.id.tv_xiaoji, "field 'tv_xiaoji'", TextView.class);
    target.et_youhui = finder.findRequiredViewAsType(source, R.id.et_youhui, "field 'et_youhui'", EditText.class);
    target.tv_youhui = finder.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.et_desc = finder.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    target.tv_part_num = finder.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tv_part_num'", TextView.class);
    target.ln_num = finder.findRequiredViewAsType(source, R.id.ln_num, "field 'ln_num'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'ClickView'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    view2131755536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'ClickView'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_back has no field in the activity. It is bound only for its click, which ClickView
    // handles by finishing.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'ClickView'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_name = null;
    target.iv_delete = null;
    target.tv_num = null;
    target.iv_ad = null;
    target.et_money = null;
    target.tv_type = null;
    target.tv_xiaoji = null;
    target.et_youhui = null;
    target.tv_youhui = null;
    target.et_desc = null;
    target.tv_part_num = null;
    target.ln_num = null;
    target.tv_delete = null;
    target.tv_commit = null;
    target.tv_title = null;

    // Removing the listeners stops the views from referencing the activity through the anonymous
    // listeners.
    view2131755539.setOnClickListener(null);
    view2131755539 = null;
    view2131755541.setOnClickListener(null);
    view2131755541 = null;
    view2131755536.setOnClickListener(null);
    view2131755536 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;

    this.target = null;
  }
}
