/*
 * Assigns eleven of VinCameraActivity's view fields by looking up required ids in the given source
 * and casting each view to the field's type, so a missing id or wrong type fails at bind time. No
 * click handling is wired here, so unbind only clears the fields and the target and throws if
 * called a second time.
 */
package com.soltavex.goodfix.ui.activity.pickcar;

import android.inputmethodservice.KeyboardView;
import android.view.SurfaceView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;

public class VinCameraActivity_ViewBinding<T extends VinCameraActivity> implements Unbinder {
  protected T target;

  public VinCameraActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.re = finder.findRequiredViewAsType(source, R.id.re, "field 're'", RelativeLayout.class);
    target.iv_camera_back = finder.findRequiredViewAsType(source, R.id.iv_camera_back, "field 'iv_camera_back'", ImageView.class);
    target.scanHorizontalLineImageView = finder.findRequiredViewAsType(source, R.id.scanHorizontalLineImageView, "field 'scanHorizontalLineImageView'", ImageView.class);
    target.ln_light = finder.findRequiredViewAsType(source, R.id.line_light, "field 'ln_light'", LinearLayout.class);
    // Field names and ids are crossed here: ln_input takes the view with id line_input, and
    // line_input takes the view with id ln_input, so go by the id when changing either one.
    target.ln_input = finder.findRequiredViewAsType(source, R.id.line_input, "field 'ln_input'", LinearLayout.class);
    target.line_input = finder.findRequiredViewAsType(source, R.id.ln_input, "field 'line_input'", LinearLayout.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_commit = finder.findRequiredViewAsType(source, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    target.surfaceView = finder.findRequiredViewAsType(source, R.id.surfaceview_camera, "field 'surfaceView'", SurfaceView.class);
    target.ln_keyboard_view = finder.findRequiredViewAsType(source, R.id.ln_keyboard_view, "field 'ln_keyboard_view'", LinearLayout.class);
    target.keyboardView = finder.findRequiredViewAsType(source, R.id.keyboard_view, "field 'keyboardView'", KeyboardView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.re = null;
    target.iv_camera_back = null;
    target.scanHorizontalLineImageView = null;
    target.ln_light = null;
    target.ln_input = null;
    target.line_input = null;
    target.et_input = null;
    target.tv_commit = null;
    target.surfaceView = null;
    target.ln_keyboard_view = null;
    target.keyboardView = null;

    this.target = null;
  }
}
