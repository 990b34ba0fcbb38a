/*
 * Shows each repair project's name, discount and amount. The amount comes from fixed money, hours
 * or paint faces, whichever non-zero value is checked last. Hours and paint faces are priced with
 * unit rates stored through SPUtil under project_time_danjia and project_qimian_danjia. Both
 * stored values are parsed on every bind, so they must be present and numeric before any row is
 * shown.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.util.Log;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.RepairProjectData;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.StringToDecimUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class RepairProjectAdapter extends SuperBaseAdapter<RepairProjectData> {
    List<RepairProjectData> repairProjectData;
    Context context;

    public RepairProjectAdapter(Context context, List<RepairProjectData> data) {
        super(context, data);
        repairProjectData = data;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, RepairProjectData item, int position) {
        // The name is read from repairProjectData at position, so the list given to the
        // constructor must match the rows on screen.
        holder.setText(R.id.tv_name, repairProjectData.get(position).getNAME());
        holder.setText(R.id.tv_youhui, "优惠¥" + (item.getITEM_DERATE_MONEY() == null ? "0.00" : StringToDecimUtil.toDouble(item.getITEM_DERATE_MONEY())));
        double timeSingleMoney = Double.parseDouble(SPUtil.getString(context, "project_time_danjia"));
        double qiMianSingleMoney = Double.parseDouble(SPUtil.getString(context, "project_qimian_danjia"));
        Log.i("RepairProjectAdapter",""+item.getREPAIR_MONEY());
        Log.i("RepairProjectAdapter2",""+item.getREPAIR_TIME());
        Log.i("RepairProjectAdapter3",""+item.getPAINT_NUM());
        // The amount starts at ¥0.00, so a row whose three values are all null or zero shows zero
        // rather than a recycled row's amount.
        holder.setText(R.id.tv_money, "¥0.00");
        // later non-zero values override the amount shown: fixed money, then hours, then paint faces
        if (item.getREPAIR_MONEY()!=null&&Double.parseDouble(item.getREPAIR_MONEY())!=0){
            holder.setText(R.id.tv_money,"¥"+StringToDecimUtil.toDouble(item.getREPAIR_MONEY()));

        }
        if (item.getREPAIR_TIME()!=null&&Double.parseDouble(item.getREPAIR_TIME())!=0){
            holder.setText(R.id.tv_money,"¥"+StringToDecimUtil.toDouble(Double.parseDouble(item.getREPAIR_TIME()) * timeSingleMoney+""));

        }
        // Paint faces are checked last, so when non-zero they replace the hours or fixed amount.
        // For example, PAINT_NUM 3 at 80 per face shows 240.
        if (item.getPAINT_NUM()!=null&&Double.parseDouble(item.getPAINT_NUM())!=0){
            holder.setText(R.id.tv_money,"¥"+StringToDecimUtil.toDouble(Double.parseDouble(item.getPAINT_NUM()) * qiMianSingleMoney+""));

        }
    }

    @Override
    protected int getItemViewLayoutId(int position, RepairProjectData item) {
        return R.layout.item_detail_repair_project;
    }
}
