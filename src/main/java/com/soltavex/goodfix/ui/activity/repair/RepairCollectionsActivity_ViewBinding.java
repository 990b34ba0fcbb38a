/*
 * Connects the repair collections screen's views to its activity, and later releases them. The
 * constructor looks up each required view in source. It stores thirteen text and edit views in the
 * target's fields. It gives five clickable views a debouncing listener that passes every click to
 * the target's click method. Those five views are also kept in private fields so unbind can detach
 * their listeners. unbind can succeed only once per binding, because a second call throws.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class RepairCollectionsActivity_ViewBinding<T extends RepairCollectionsActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the four view fields below serve
   * the same purpose for their own views.
   */
  private View view2131755304;

  private View view2131755282;

  private View view2131755528;

  private View view2131755531;

  private View view2131755326;

  public RepairCollectionsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws if source lacks the view or the view is not of the given class. The
    // quoted text names the field in that error.
    target.tv_custorm_name = finder.findRequiredViewAsType(source, R.id.tv_custorm_name, "field 'tv_custorm_name'", TextView.class);
    target.tv_project_money = finder.findRequiredViewAsType(source, R.id.tv_project_money, "field 'tv_project_money'", TextView.class);
    target.tv_parts_money = finder.findRequiredViewAsType(source, R.id.tv_parts_money, "field 'tv_parts_money'", TextView.class);
    target.tv_project_youhui_money = finder.findRequiredViewAsType(source, R.id.tv_project_youhui_money, "field 'tv_project_youhui_money'", TextView.class);
    target.tv_parts_youhui_money = finder.findRequiredViewAsType(source, R.id.tv_parts_youhui_money, "field 'tv_parts_youhui_money'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_zhifu1 = finder.findRequiredViewAsType(source, R.id.tv_zhifu1, "field 'tv_zhifu1'", TextView.class);
    target.tv_zhifu2 = finder.findRequiredViewAsType(source, R.id.tv_zhifu2, "field 'tv_zhifu2'", TextView.class);
    target.et_zhifu1 = finder.findRequiredViewAsType(source, R.id.et_zhifu1, "field 'et_zhifu1'", EditText.class);
    target.et_zhifu2 = finder.findRequiredViewAsType(source, R.id.et_zhifu2, "field 'et_zhifu2'", EditText.class);
    target.tv_youhui = finder.findRequiredViewAsType(source, R.id.tv_youhui, "field 'tv_youhui'", TextView.class);
    target.tv_total_money = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tv_total_money'", TextView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The clickable views get no target field because only their listeners matter here. All five
    // reach the same click method, which must tell them apart by the view it is handed.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_name, "method 'click'");
    view2131755282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_zhifu1, "method 'click'");
    view2131755528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ln_zhifu2, "method 'click'");
    view2131755531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit, "method 'click'");
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the null check and the clearing below work on one reference.
    T target = this.target;
    // A second unbind finds the target already null and fails here, instead of touching views
    // whose references were dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_custorm_name = null;
    target.tv_project_money = null;
    target.tv_parts_money = null;
    target.tv_project_youhui_money = null;
    target.tv_parts_youhui_money = null;
    target.tv_name = null;
    target.tv_zhifu1 = null;
    target.tv_zhifu2 = null;
    target.et_zhifu1 = null;
    target.et_zhifu2 = null;
    target.tv_youhui = null;
    target.tv_total_money = null;
    target.tv_title = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that points back at the target.
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755282.setOnClickListener(null);
    view2131755282 = null;
    view2131755528.setOnClickListener(null);
    view2131755528 = null;
    view2131755531.setOnClickListener(null);
    view2131755531 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;

    this.target = null;
  }
}
