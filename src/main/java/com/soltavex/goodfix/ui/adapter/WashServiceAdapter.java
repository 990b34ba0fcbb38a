/*
 * Binds wash service entries to rows showing the plate number, the order number and the creation
 * time formatted by TimeUtil.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.WashServiceData;
import com.soltavex.goodfix.util.TimeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class WashServiceAdapter extends SuperBaseAdapter<WashServiceData.WashServiceBean> {
    /**
     * Shared scratch value, overwritten for each row before it is used.
     */
    String time;
    Context context;
    public WashServiceAdapter(Context context, List<WashServiceData.WashServiceBean> list) {
        super(context, list);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, WashServiceData.WashServiceBean item) {
        return R.layout.item_wash_service;
    }

    @Override
    protected void convert(BaseViewHolder holder, WashServiceData.WashServiceBean item, int position) {
        // A null CREATE_TIME skips the conversion, so the row shows the label prefix with no date.
        if (item.getCREATE_TIME()!=null){
            time = TimeUtil.getDateTimeFromMillisecond5(TimeUtil.timeStrToSecond(item.getCREATE_TIME()));
        }else {
            time = "";
        }
        // The label prefixes are fixed text; the data values are appended after them.
        holder.setText(R.id.tv_car_number, item.getPLATE_NUM())
                .setText(R.id.tv_odd_numbers,"单号："+ item.getREPAIR_NO())
                .setText(R.id.tv_opening_time,"开单日期："+ time);

    }
}
