/*
 * Binds ScanResultActivity's annotated views by looking each id up in the given source, casting it
 * to the field's type and storing it in that field. It also routes the query, commit and back
 * views to the activity's click method. Required lookups make a missing id or a wrong view type
 * fail while binding instead of later. The three clickable views are kept in fields of this class
 * so that unbind can detach their listeners. After that it clears every bound field, and a second
 * unbind call throws.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class ScanResultActivity_ViewBinding<T extends ScanResultActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields holds one of the clickable views, named by its numeric id, so that
   * unbind can remove that view's listener.
   */
  private View view2131755326;

  private View view2131755268;

  private View view2131755304;

  public ScanResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.vin_img = finder.findRequiredViewAsType(source, R.id.vin_img, "field 'vin_img'", ImageView.class);
    target.vin_tv = finder.findRequiredViewAsType(source, R.id.vin_tv, "field 'vin_tv'", EditText.class);
    target.car_type = finder.findRequiredViewAsType(source, R.id.tv_car_type, "field 'car_type'", TextView.class);
    target.car_pailiang = finder.findRequiredViewAsType(source, R.id.tv_car_pailiang, "field 'car_pailiang'", TextView.class);
    target.car_guochan = finder.findRequiredViewAsType(source, R.id.tv_car_guochan, "field 'car_guochan'", TextView.class);
    target.car_niankuan = finder.findRequiredViewAsType(source, R.id.tv_car_niankuan, "field 'car_niankuan'", TextView.class);
    target.car_fdj = finder.findRequiredViewAsType(source, R.id.tv_car_fdj, "field 'car_fdj'", TextView.class);
    target.car_date = finder.findRequiredViewAsType(source, R.id.tv_car_date, "field 'car_date'", TextView.class);
    target.car_ranyou = finder.findRequiredViewAsType(source, R.id.tv_car_ranyou, "field 'car_ranyou'", TextView.class);
    target.car_qudong = finder.findRequiredViewAsType(source, R.id.tv_car_qudong, "field 'car_qudong'", TextView.class);
    // tv_commit is fetched once as a plain View, so the same reference is cast into the field and
    // kept for its listener.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'click'");
    target.tv_commit = finder.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    view2131755326 = view;
    // Clicks pass through the library's debouncing listener before reaching click, so a quick
    // repeated tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'click'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view2131755268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ln_info = finder.findRequiredViewAsType(source, R.id.ln_info, "field 'ln_info'", LinearLayout.class);
    target.ln_keyboard_view = finder.findRequiredViewAsType(source, R.id.ln_keyboard_view, "field 'ln_keyboard_view'", LinearLayout.class);
    target.keyboardView = finder.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The back view is bound only to the method, not to a field, so this reference is the only
    // thing holding it.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vin_img = null;
    target.vin_tv = null;
    target.car_type = null;
    target.car_pailiang = null;
    target.car_guochan = null;
    target.car_niankuan = null;
    target.car_fdj = null;
    target.car_date = null;
    target.car_ranyou = null;
    target.car_qudong = null;
    target.tv_commit = null;
    target.tv_sure = null;
    target.ln_info = null;
    target.ln_keyboard_view = null;
    target.keyboardView = null;
    target.tv_title = null;

    // Listeners are removed so that the views no longer call into the activity after unbind.
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755268.setOnClickListener(null);
    view2131755268 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;

    this.target = null;
  }
}
