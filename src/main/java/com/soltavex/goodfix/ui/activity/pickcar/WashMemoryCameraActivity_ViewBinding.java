/*
 * Binds ten view fields of a WashMemoryCameraActivity to views looked up by resource ID, then
 * releases them again. The constructor asks the Finder for each required view, cast to the type
 * its field expects, and stores it straight into the target. unbind nulls those same ten fields
 * and drops the target, so each binding can be cleared only once.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import android.inputmethodservice.KeyboardView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class WashMemoryCameraActivity_ViewBinding<T extends WashMemoryCameraActivity> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so the layout behind source must contain all ten IDs with matching
   * view types. The quoted "field '...'" text only names the field in the Finder's lookup.
   */
  public WashMemoryCameraActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.line_input = finder.findRequiredViewAsType(source, R.id.line_input, "field 'line_input'", LinearLayout.class);
    target.line_light = finder.findRequiredViewAsType(source, R.id.line_light, "field 'line_light'", LinearLayout.class);
    target.ln_input = finder.findRequiredViewAsType(source, R.id.ln_input, "field 'ln_input'", LinearLayout.class);
    target.memory = finder.findRequiredViewAsType(source, R.id.memory, "field 'memory'", LinearLayout.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_commit = finder.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ln_keyboard_view = finder.findRequiredViewAsType(source, R.id.ln_keyboard_view, "field 'ln_keyboard_view'", LinearLayout.class);
    target.keyboardView = finder.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
    target.img_wash_record = finder.findRequiredViewAsType(source, R.id.img_wash_record, "field 'img_wash_record'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails with IllegalStateException
    // instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.line_input = null;
    target.line_light = null;
    target.ln_input = null;
    target.memory = null;
    target.et_input = null;
    target.tv_commit = null;
    target.ln_keyboard_view = null;
    target.keyboardView = null;
    target.img_wash_record = null;

    // Clearing the target is what arms the already-cleared check above.
    this.target = null;
  }
}
