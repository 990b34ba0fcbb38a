/*
 * Lists repair projects with their number, name, standard hours, category, charge type, paint face
 * count and standard amount, and toggles selection on tap. convert first fills a missing paint
 * count and missing money on the bean itself, then binds the text and sets the select icon from
 * the bean's flag. A tap flips that flag, reports it through OnItemClick and redraws. It uses the
 * same item_repairproject layout and toggle pattern as PartsListAdapter.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.RepairProjectData;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class ProjectListAdapter extends SuperBaseAdapter<RepairProjectData> {
    Context mContext;
    OnItemClick onItemClick;

    public ProjectListAdapter(Context context, List<RepairProjectData> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairProjectData item, int position) {
        holder.setText(R.id.tv_bianhao, "编号：" + item.getITEM_NO());
        holder.setText(R.id.tv_name, "名称：" + item.getNAME());
        holder.setText(R.id.tv_gongshi, "标准工时：" + item.getREPAIR_TIME());
        holder.setText(R.id.tv_fenlei, "分类：" + item.getTYPE_NAME());
        holder.setText(R.id.tv_biaozhun, "计费标准：" + CodeUtil.getStatus(mContext, item.getCHARGE_TYPE(), "1014"));
        if ( item.getPAINT_NUM()==null){
            item.setPAINT_NUM("0");
        }
        if ( item.getREPAIR_MONEY()==null){
            item.setREPAIR_MONEY("0.00");
        }
        holder.setText(R.id.tv_youqi, "油漆面数：" + item.getPAINT_NUM());
        holder.setText(R.id.tv_jine, "标准金额：" +  StringToDecimUtil.toDouble(item.getREPAIR_MONEY()));
        holder.setOnClickListener(R.id.ln_holder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isSelect()) {
                    item.setSelect(false);
                    holder.getView(R.id.iv_select).setBackgroundResource(R.drawable.bg_unselect);

                } else {
                    item.setSelect(true);
                    holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_checked);
                }

                // The flag is read back after the branch, so the callback receives the state that
                // was just set.
                onItemClick.checked(item, item.isSelect());
                notifyDataSetChanged();
            }
        });
        // The icon is set from the field on every bind, so a recycled row never keeps another
        // item's selection icon.
        if (item.isSelect){
            holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_checked);
        }else {
            holder.getView(R.id.iv_select).setBackgroundResource(R.drawable.bg_unselect);

        }

    }

    @Override
    protected int getItemViewLayoutId(int position, RepairProjectData item) {
        return R.layout.item_repairproject;
    }

    public interface OnItemClick {
        void checked(RepairProjectData bean, boolean check);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
