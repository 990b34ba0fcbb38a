/*
 * Binds AccountData.AccountBean rows into the item_income layout for a SuperBaseAdapter list. Each
 * row shows the bank name and the label 尾号 followed by whatever BankUtil.getCardTailNum returns
 * for the card number. The superclass asks getItemViewLayoutId for the layout and calls convert
 * for each row.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.util.BankUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class IncomeAdapter extends SuperBaseAdapter<AccountData.AccountBean> {
    Context mcontext;
    List<AccountData.AccountBean> mlist;

    public IncomeAdapter(Context context, List<AccountData.AccountBean> data) {
        super(context, data);
        mcontext = context;
        mlist = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, AccountData.AccountBean item, int position) {
        // setText returns the holder, so the two calls chain. The row text depends only on item,
        // which leaves position unused.
        holder.setText(R.id.tv_bankname, item.getBANK_NAME())
                .setText(R.id.tv_lastnumber, "尾号" + BankUtil.getCardTailNum(item.getBANK_CARD()));
    }

    @Override
    protected int getItemViewLayoutId(int position, AccountData.AccountBean item) {
        return R.layout.item_income;
    }


}
