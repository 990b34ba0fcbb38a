/*
 * Supplies one block to vlayout's DelegateAdapter. It hands over its LayoutHelper for placement,
 * reports a fixed count of items under one viewType, and inflates layoutId for every holder. All
 * values are set in the constructor and none has a setter. onBindViewHolder binds nothing here.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;

/**
 * vlayout block of count cells of one layout; subclasses fill the cells in onBindViewHolder.
 */
public class BaseDelegateAdapter extends DelegateAdapter.Adapter<BaseViewHolder> {
    Context context;
    LayoutHelper layoutHelper;
    int layoutId, count, viewType;

    public BaseDelegateAdapter(Context context, LayoutHelper layoutHelper, int layoutId, int count, int viewType) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutId = layoutId;
        this.count = count;
        this.viewType = viewType;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }
}
