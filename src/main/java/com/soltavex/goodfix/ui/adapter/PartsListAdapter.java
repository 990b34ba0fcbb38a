/*
 * Lists parts with their number, name, purchase and sales prices, category, brand and packing
 * unit, and lets each one be toggled. A tap on ln_holder flips the bean's select flag, updates the
 * icon, reports the new state through OnItemClick and redraws. convert then sets the icon from the
 * flag, so recycled rows show the right state. CodeUtil.getStatus turns the brand and unit codes
 * into text, each with its own code group string.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.RepairPeiJianData;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class PartsListAdapter extends SuperBaseAdapter<RepairPeiJianData> {
    Context mContext;
    OnItemClick onItemClick;

    public PartsListAdapter(Context context, List<RepairPeiJianData> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairPeiJianData item, int position) {
        holder.setText(R.id.tv_bianhao, "编号：" + item.getPART_NO());
        holder.setText(R.id.tv_name, "名称：" + (item.getNAME() == null ? "" : item.getNAME()));
        holder.setText(R.id.tv_gongshi, "采购价：" + (item.getPURCHASE_PRICE() == null ? "¥0.00" : "¥" + StringToDecimUtil.toDouble(item.getPURCHASE_PRICE())));
        holder.setText(R.id.tv_fenlei, "分类：" + (item.getTYPE_NAME() == null ? "" : item.getTYPE_NAME()));
        holder.setText(R.id.tv_youqi, "销售价：" + (item.getSALES_PRICE() == null ? "" : "¥" + StringToDecimUtil.toDouble(item.getSALES_PRICE())));
        holder.setText(R.id.tv_biaozhun, "品牌：" + CodeUtil.getStatus(mContext, item.getBRAND(), "1016"));
        holder.setText(R.id.tv_jine, "包装单位：" + CodeUtil.getStatus(mContext, item.getUNIT(), "1015"));
        holder.setOnClickListener(R.id.ln_holder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch reports the value it has just set. For example, tapping an
                // unselected part gives checked(item, true).
                if (item.isSelect()) {
                    item.setSelect(false);
                    holder.getView(R.id.iv_select).setBackgroundResource(R.drawable.bg_unselect);
                    onItemClick.checked(item, false);
                } else {
                    item.setSelect(true);
                    holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_checked);
                    onItemClick.checked(item, true);
                }
                notifyDataSetChanged();
            }
        });
        // Reads the isSelect field rather than the getter. The result sets the icon on every bind
        // and overwrites whatever a recycled view showed.
        if (item.isSelect) {
            holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_checked);
        } else {
            holder.getView(R.id.iv_select).setBackgroundResource(R.drawable.bg_unselect);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, RepairPeiJianData item) {
        return R.layout.item_repairproject;
    }

    public interface OnItemClick {
        void checked(RepairPeiJianData bean, boolean check);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
