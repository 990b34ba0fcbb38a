/*
 * Connects four required views of ShareActivity2 to its no-argument handlers setWeChat,
 * setFriends, setCancel and setParent through debounced click listeners, keeping each view so
 * unbind can detach its listener. No activity fields are assigned, so unbind only clears listeners
 * and the target.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class ShareActivity2_ViewBinding<T extends ShareActivity2> implements Unbinder {
  protected T target;

  private View view2131755600;

  private View view2131755601;

  private View view2131755604;

  private View view2131755599;

  public ShareActivity2_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws with the handler named in the description if the id is missing, so the
    // layout has to contain all four views.
    view = finder.findRequiredView(source, R.id.ll_wechat, "method 'setWeChat'");
    view2131755600 = view;
    // The debounced listener skips clicks arriving before its shared guard resets, so a double tap
    // on a share option runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWeChat();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_friends, "method 'setFriends'");
    view2131755601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFriends();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'setCancel'");
    view2131755604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCancel();
      }
    });
    view = finder.findRequiredView(source, R.id.lin_parent, "method 'setParent'");
    view2131755599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setParent();
      }
    });
  }

  @Override
  public void unbind() {
    // Once unbind has run, target is null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Listeners are cleared because each one captures target; leaving them would keep the activity
    // reachable from its views.
    view2131755600.setOnClickListener(null);
    view2131755600 = null;
    view2131755601.setOnClickListener(null);
    view2131755601 = null;
    view2131755604.setOnClickListener(null);
    view2131755604 = null;
    view2131755599.setOnClickListener(null);
    view2131755599 = null;

    target = null;
  }
}
