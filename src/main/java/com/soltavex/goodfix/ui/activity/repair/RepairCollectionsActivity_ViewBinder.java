/*
 * Connects RepairCollectionsActivity to Butter Knife's ViewBinder: bind builds a
 * RepairCollectionsActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.soltavex.goodfix.ui.activity.repair;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairCollectionsActivity_ViewBinder implements ViewBinder<RepairCollectionsActivity> {
    @Override
    public Unbinder bind(Finder finder, RepairCollectionsActivity target, Object source) {
        return new RepairCollectionsActivity_ViewBinding<>(target, finder, source);
    }
}
