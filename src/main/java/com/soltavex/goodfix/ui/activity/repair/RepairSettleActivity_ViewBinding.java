/*
 * Butter Knife binding for RepairSettleActivity. The constructor looks up each annotated view in
 * source and writes it into the target's fields, then attaches debounced click listeners to the
 * back, old-part and commit views, all of which forward to target.click. The three clickable views
 * are kept so that unbind can detach their listeners; unbind then clears every field and the
 * target reference.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

// Generated code from Butter Knife. Do not modify!
public class RepairSettleActivity_ViewBinding<T extends RepairSettleActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already released.
   */
  protected T target;

  /**
   * Held only so that unbind can remove the listener set in the constructor.
   */
  private View view2131755304;

  private View view2131755561;

  private View view2131755326;

  public RepairSettleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails at bind time if the layout lacks the id or the view has another type; the
    // quoted text names the field in that error.
    target.tv_project_money = finder.findRequiredViewAsType(source, R.id.tv_project_money, "field 'tv_project_money'", TextView.class);
    target.tv_parts_money = finder.findRequiredViewAsType(source, R.id.tv_parts_money, "field 'tv_parts_money'", TextView.class);
    target.et_project_youhui_money = finder.findRequiredViewAsType(source, R.id.et_project_youhui_money, "field 'et_project_youhui_money'", EditText.class);
    target.et_parts_youhui_money = finder.findRequiredViewAsType(source, R.id.et_parts_youhui_money, "field 'et_parts_youhui_money'", EditText.class);
    target.tv_outdate = finder.findRequiredViewAsType(source, R.id.tv_outdate, "field 'tv_outdate'", TextView.class);
    target.et_out_milege = finder.findRequiredViewAsType(source, R.id.et_out_milege, "field 'et_out_milege'", EditText.class);
    target.tv_jiujian = finder.findRequiredViewAsType(source, R.id.tv_jiujian, "field 'tv_jiujian'", TextView.class);
    target.et_baozheng = finder.findRequiredViewAsType(source, R.id.et_baozheng, "field 'et_baozheng'", EditText.class);
    target.tv_xinnengyuan = finder.findRequiredViewAsType(source, R.id.tv_xinnengyuan, "field 'tv_xinnengyuan'", EditText.class);
    target.tv_youhui = finder.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_total_money = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131755304 = view;
    // Debounced so that rapid repeated taps do not call click several times; the view passed in
    // lets click branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_jiujian, "method 'click'");
    view2131755561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'click'");
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_project_money = null;
    target.tv_parts_money = null;
    target.et_project_youhui_money = null;
    target.et_parts_youhui_money = null;
    target.tv_outdate = null;
    target.et_out_milege = null;
    target.tv_jiujian = null;
    target.et_baozheng = null;
    target.tv_xinnengyuan = null;
    target.tv_youhui = null;
    target.tv_total_money = null;
    target.tv_title = null;

    // Listeners are removed so that the kept views no longer call into the activity.
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755561.setOnClickListener(null);
    view2131755561 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;

    this.target = null;
  }
}
