/*
 * Binds SetUpActivity's settings screen: the title, rel_modifyphone with view_modifyphone, and
 * seven clickable rows and buttons that all call onClick. Only rel_modifyphone is both a target
 * field and a click source; the six other clickable views are held here just so unbind can remove
 * their listeners. unbind clears the three target fields, detaches all seven listeners and then
 * nulls the target, after which any further call throws.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class SetUpActivity_ViewBinding<T extends SetUpActivity> implements Unbinder {
  protected T target;

  private View relModifyphoneView;

  private View ivBackView;

  private View relModifypassdView;

  private View relCustomerView;

  private View relShareView;

  private View relPrivacyView;

  private View relAboutView;

  public SetUpActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The @OnClick of SetUpActivity lists raw ids of an earlier build; they are bound here by their names.
    View view;
    // rel_modifyphone is fetched once, cast to RelativeLayout for the target, and kept as a View
    // so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.rel_modifyphone, "field 'rel_modifyphone' and method 'onClick'");
    target.rel_modifyphone = finder.castView(view, R.id.rel_modifyphone, "field 'rel_modifyphone'", RelativeLayout.class);
    relModifyphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_modifyphone is stored uncast and gets no listener; it is a field only.
    target.view_modifyphone = finder.findRequiredView(source, R.id.view_modifyphone, "field 'view_modifyphone'");
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Each of the remaining six ids (iv_back, rel_modifypassd, rel_customer, rel_share,
    // rel_privacy, rel_about) binds a click only, and all route to the same onClick, which must
    // branch on p0's id.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_modifypassd, "method 'onClick'");
    relModifypassdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_customer, "method 'onClick'");
    relCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_share, "method 'onClick'");
    relShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_privacy, "method 'onClick'");
    relPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rel_about, "method 'onClick'");
    relAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is nulled last, after the fields it owns are cleared, and that null is what the
   * check at the top uses to reject a second call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rel_modifyphone = null;
    target.view_modifyphone = null;
    target.tv_title = null;

    // Every listener is detached before its view reference is dropped, so the views keep no
    // callback into the activity.
    relModifyphoneView.setOnClickListener(null);
    relModifyphoneView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relModifypassdView.setOnClickListener(null);
    relModifypassdView = null;
    relCustomerView.setOnClickListener(null);
    relCustomerView = null;
    relShareView.setOnClickListener(null);
    relShareView = null;
    relPrivacyView.setOnClickListener(null);
    relPrivacyView = null;
    relAboutView.setOnClickListener(null);
    relAboutView = null;

    this.target = null;
  }
}
