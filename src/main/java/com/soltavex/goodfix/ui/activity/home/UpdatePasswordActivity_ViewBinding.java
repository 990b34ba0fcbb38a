/*
 * Connects UpdatePasswordActivity's annotated fields and its click method to the views found in a
 * given source. The constructor looks up each view by id and stores it in the target's field. For
 * clickable views it also keeps its own reference and sets a debouncing listener that forwards to
 * target.click. unbind reverses this once: it nulls the target's fields, detaches and drops every
 * listener it set, then clears target so that a second call throws.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class UpdatePasswordActivity_ViewBinding<T extends UpdatePasswordActivity> implements Unbinder {
  protected T target;

  private View iv_oldpassword_view;
  private View iv_oldpasddisplay_view;
  private View iv_newpassword_view;
  private View iv_newpasddisplay_view;
  private View iv_newpassword2_view;
  private View iv_newpasddisplay2_view;
  private View tv_commit_view;
  private View iv_back_view;

  /**
   * findRequiredView throws when the id is absent from source, quoting the description string in
   * its message. castView then checks the view's type before the assignment.
   */
  public UpdatePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_oldpassword = finder.findRequiredViewAsType(source, R.id.et_oldpassword, "field 'et_oldpassword'", EditText.class);
    // Reused for each clickable view; each value is also copied into a private field, so unbind
    // can detach the listener after the target's field is nulled.
    View view;
    view = finder.findRequiredView(source, R.id.iv_oldpassword, "field 'iv_oldpassword' and method 'click'");
    target.iv_oldpassword = finder.castView(view, R.id.iv_oldpassword, "field 'iv_oldpassword'", ImageView.class);
    iv_oldpassword_view = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession before calling
    // doClick, so one tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_oldpasddisplay, "field 'iv_oldpasddisplay' and method 'click'");
    target.iv_oldpasddisplay = finder.castView(view, R.id.iv_oldpasddisplay, "field 'iv_oldpasddisplay'", ImageView.class);
    iv_oldpasddisplay_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_newpassword = finder.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_newpassword, "field 'iv_newpassword' and method 'click'");
    target.iv_newpassword = finder.castView(view, R.id.iv_newpassword, "field 'iv_newpassword'", ImageView.class);
    iv_newpassword_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_newpasddisplay, "field 'iv_newpasddisplay' and method 'click'");
    target.iv_newpasddisplay = finder.castView(view, R.id.iv_newpasddisplay, "field 'iv_newpasddisplay'", ImageView.class);
    iv_newpasddisplay_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_newpassword2 = finder.findRequiredViewAsType(source, R.id.et_newpassword2, "field 'et_newpassword2'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_newpassword2, "field 'iv_newpassword2' and method 'click'");
    target.iv_newpassword2 = finder.castView(view, R.id.iv_newpassword2, "field 'iv_newpassword2'", ImageView.class);
    iv_newpassword2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_newpasddisplay2, "field 'iv_newpasddisplay2' and method 'click'");
    target.iv_newpasddisplay2 = finder.castView(view, R.id.iv_newpasddisplay2, "field 'iv_newpasddisplay2'", ImageView.class);
    iv_newpasddisplay2_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three are plain View fields, so they are assigned without a type cast.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'click'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    tv_commit_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The back arrow has no field in the activity; only its listener is kept, so that unbind can
    // remove it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    iv_back_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call fails fast, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.et_oldpassword = null;
    target.iv_oldpassword = null;
    target.iv_oldpasddisplay = null;
    target.et_newpassword = null;
    target.iv_newpassword = null;
    target.iv_newpasddisplay = null;
    target.et_newpassword2 = null;
    target.iv_newpassword2 = null;
    target.iv_newpasddisplay2 = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.tv_commit = null;

    // Listeners are removed through the saved views, since the target's fields above are already
    // null and the back arrow never had one.
    iv_oldpassword_view.setOnClickListener(null);
    iv_oldpassword_view = null;
    iv_oldpasddisplay_view.setOnClickListener(null);
    iv_oldpasddisplay_view = null;
    iv_newpassword_view.setOnClickListener(null);
    iv_newpassword_view = null;
    iv_newpasddisplay_view.setOnClickListener(null);
    iv_newpasddisplay_view = null;
    iv_newpassword2_view.setOnClickListener(null);
    iv_newpassword2_view = null;
    iv_newpasddisplay2_view.setOnClickListener(null);
    iv_newpasddisplay2_view = null;
    tv_commit_view.setOnClickListener(null);
    tv_commit_view = null;
    iv_back_view.setOnClickListener(null);
    iv_back_view = null;

    this.target = null;
  }
}
