/*
 * Lets ButterKnife bind a BaseFragment by creating a BaseFragment_ViewBinding from the target,
 * finder and source; that object is the Unbinder returned.
 */
package com.soltavex.goodfix.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Description:BaseFragment的ViewBinder
 */

public final class BaseFragment_ViewBinder implements ViewBinder<BaseFragment> {

    @Override
    public Unbinder bind(Finder finder, BaseFragment target, Object source) {
        return new BaseFragment_ViewBinding<>(target, finder, source);
    }

}
