/*
 * Factory that builds an UpdatePasswordActivity_ViewBinding for a target and source, returning it
 * as the Unbinder that later releases those bindings.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdatePasswordActivity_ViewBinder implements ViewBinder<UpdatePasswordActivity> {
    @Override public Unbinder bind(Finder finder, UpdatePasswordActivity target, Object source) {
        return new UpdatePasswordActivity_ViewBinding<>(target, finder, source);
    }
}
