/*
 * Binds HomeFragment's views: each required view is looked up by id in the source and assigned to
 * its field. The title and the user icon get debounced click listeners that forward to the
 * fragment's click method. unbind releases the same views and listeners, so the fragment keeps no
 * stale view references.
 */
package com.soltavex.goodfix.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseFragment_ViewBinding;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> extends BaseFragment_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listeners; iv_user has no field in the fragment, so only
   * this reference reaches it.
   */
  private View tvTitleView;
  private View ivUserView;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'click'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);

      }
    });
    view = finder.findRequiredView(source, R.id.iv_user, "method 'click'");
    ivUserView = view;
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

    // The base class releases its own bindings first; this class then nulls the fragment's fields
    // and detaches both listeners.
    super.unbind();

    target.swipeRefreshLayout = null;
    target.banner = null;
    target.recyclerView = null;
    target.tv_title = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivUserView.setOnClickListener(null);
    ivUserView = null;

  }
}
