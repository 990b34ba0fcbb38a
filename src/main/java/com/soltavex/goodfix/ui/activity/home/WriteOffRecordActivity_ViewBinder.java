/*
 * Creates the view binding for a WriteOffRecordActivity when ButterKnife binds it; the returned
 * Unbinder releases those bindings.
 */
package com.soltavex.goodfix.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WriteOffRecordActivity_ViewBinder implements ViewBinder<WriteOffRecordActivity> {
	@Override public Unbinder bind(Finder finder, WriteOffRecordActivity target, Object source) {
		return new WriteOffRecordActivity_ViewBinding<>(target, finder, source);
	}
}
