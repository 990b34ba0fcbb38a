package com.soltavex.goodfix.ui.adapter;

import android.content.Context;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.RepairPeiJianData;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Read-only part row showing the name, discount and line amount.
 */
public class RepairPeiJianAdapter extends SuperBaseAdapter<RepairPeiJianData> {

    public RepairPeiJianAdapter(Context context, List<RepairPeiJianData> data) {
        super(context, data);
    }

    /**
     * Amount is SALES_PRICE times PART_NUM, e.g. "12.5" × 3 gives 37.5. SALES_PRICE must be
     * non-null and parse as a number.
     */
    @Override
    protected void convert(BaseViewHolder holder, RepairPeiJianData item, int position) {
        holder.setText(R.id.tv_name, item.getNAME());
        // A null discount is shown as "0.00".
        holder.setText(R.id.tv_youhui, "优惠¥" + (item.getPART_DERATE_MONEY() == null ? "0.00" : StringToDecimUtil.toDouble(item.getPART_DERATE_MONEY())));
        // a part count of 0 is priced as a single part
        holder.setText(R.id.tv_money, "¥" +StringToDecimUtil.toDouble(Double.parseDouble(item.getSALES_PRICE()) * (item.getPART_NUM() == 0 ? 1 : item.getPART_NUM()) + ""));

    }

    @Override
    protected int getItemViewLayoutId(int position, RepairPeiJianData item) {
        return R.layout.item_detail_repair_project;
    }
}
