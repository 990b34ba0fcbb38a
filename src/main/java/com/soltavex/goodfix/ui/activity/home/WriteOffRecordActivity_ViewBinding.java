/*
 * Connects the activity's layout views to its fields and routes clicks on the date filter and back
 * button to its OnClick method. The two clickable views are kept so that unbind can detach their
 * listeners, null every bound field and drop the target; a second unbind throws.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

public class WriteOffRecordActivity_ViewBinding<T extends WriteOffRecordActivity> implements Unbinder {
	protected T target;

	private View view2131755304;

	private View view2131755692;

	/**
	 * Each required view is looked up in source and cast to the field's type; a missing view or
	 * wrong type fails here, with the quoted field name in the message.
	 */
	public WriteOffRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		view = finder.findRequiredView(source, R.id.ln_opening_date, "field 'ln_opening_date' and method 'OnClick'");
		target.ln_opening_date = finder.castView(view, R.id.ln_opening_date, "field 'ln_opening_date'", LinearLayout.class);
		// The clickable view is kept so that unbind can remove its listener later.
		view2131755692 = view;
		// The debouncing listener passes the tapped view to OnClick, which tells the two views
		// apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
		target.tv_opening_date = finder.findRequiredViewAsType(source, R.id.tv_opening_date, "field 'tv_opening_date'", TextView.class);
		target.iv_opening_date = finder.findRequiredViewAsType(source, R.id.iv_opening_date, "field 'iv_opening_date'", ImageView.class);
		target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
		target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", SuperRecyclerView.class);
		target.lin_record = finder.findRequiredViewAsType(source, R.id.lin_record, "field 'lin_record'", LinearLayout.class);
		view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
		view2131755304 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.OnClick(p0);
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		// target is set to null at the end of unbind, so a second call ends here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.ln_opening_date = null;
		target.tv_opening_date = null;
		target.iv_opening_date = null;
		target.tv_title = null;
		target.recyclerView = null;
		target.lin_record = null;

		view2131755692.setOnClickListener(null);
		view2131755692 = null;
		view2131755304.setOnClickListener(null);
		view2131755304 = null;

		this.target = null;
	}
}
