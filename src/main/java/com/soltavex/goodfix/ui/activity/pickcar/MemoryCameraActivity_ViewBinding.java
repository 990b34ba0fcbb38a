/*
 * Fills a MemoryCameraActivity's view fields from its layout by resource id and clears them again
 * in unbind. No listeners are attached, so unbind only has to null the fields. Every lookup is
 * required, so a missing id or a view of the wrong class makes construction fail instead of
 * leaving a null field. unbind may run once; a second call throws because target is null by then.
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

public class MemoryCameraActivity_ViewBinding<T extends MemoryCameraActivity> implements Unbinder {
  protected T target;

  public MemoryCameraActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.back = finder.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.line_input = finder.findRequiredViewAsType(source, R.id.line_input, "field 'line_input'", LinearLayout.class);
    target.line_light = finder.findRequiredViewAsType(source, R.id.line_light, "field 'line_light'", LinearLayout.class);
    target.ln_input = finder.findRequiredViewAsType(source, R.id.ln_input, "field 'ln_input'", LinearLayout.class);
    target.memory = finder.findRequiredViewAsType(source, R.id.memory, "field 'memory'", LinearLayout.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_commit = finder.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.ln_keyboard_view = finder.findRequiredViewAsType(source, R.id.ln_keyboard_view, "field 'ln_keyboard_view'", LinearLayout.class);
    // The layout must hold an android.inputmethodservice.KeyboardView at keyboard_view; that id
    // differs from the field name keyboardView, as the message records.
    target.keyboardView = finder.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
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

    // Clearing target marks the binding as used, and the null check at the top of unbind turns any
    // later call into an exception.
    this.target = null;
  }
}
