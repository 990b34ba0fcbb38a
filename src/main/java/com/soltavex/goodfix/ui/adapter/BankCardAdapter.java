/*
 * Shows a single-choice list of bank types, each row with its bankName and a check icon driven by
 * the item's select flag. A tap checks the tapped row at once, reports the item to the registered
 * listener, then rewrites the flags in the shared list so only the tapped position stays selected,
 * and refreshes every row.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.BankCardData;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * @ClassName: BankCardAdapter
 * @Description: 银行卡类型
 */
public class BankCardAdapter extends SuperBaseAdapter<BankCardData.BankCardBean> {
    Context mcontext;
    /**
     * Same list object passed to super, so flags changed through it are what convert reads on the
     * next bind.
     */
    List<BankCardData.BankCardBean> mlist;
    OnItemClick onItemClick;

    public BankCardAdapter(Context context, List<BankCardData.BankCardBean> data) {
        super(context, data);
        mcontext = context;
        mlist = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BankCardData.BankCardBean item, final int position) {
        // Logs every bound item as JSON on each bind.
        Log.i("BankCardAdapter---", new Gson().toJson(item));
        holder.setText(R.id.tv_name, item.bankName);
        holder.setOnClickListener(R.id.rel_holder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Either branch marks the tapped item selected and shows the check icon
                // immediately, before the full refresh redraws the list.
                if (item.isSelect()) {
                    item.setSelect(true);
                    holder.setImageResource(R.id.iv_tenant_select, R.mipmap.icon_checked);
                } else {
                    item.setSelect(true);
                    holder.setImageResource(R.id.iv_tenant_select, R.mipmap.icon_checked);
                }
                // The listener receives the item before the other flags are cleared, and must be
                // set before any row is tapped.
                onItemClick.onItemClick(item);
                // Keeps exactly one selection: with three items and position 1 tapped, items 0 and
                // 2 become false and item 1 true. The position used is the one captured when this
                // row was bound.
                for (int i = 0; i < mlist.size(); i++) {
                    if (i != position) {
                        mlist.get(i).setSelect(false);
                    } else {
                        mlist.get(i).setSelect(true);
                    }
                }
                notifyDataSetChanged();
            }
        });
        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_tenant_select, R.mipmap.icon_checked);
        } else {
            // Resource id 0 clears the image, so a recycled row does not keep another item's check
            // icon.
            holder.setImageResource(R.id.iv_tenant_select, 0);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, BankCardData.BankCardBean item) {
        return R.layout.item_bankcard_selection;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void onItemClick(BankCardData.BankCardBean item);
    }
}
