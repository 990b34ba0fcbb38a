/*
 * Binds write-off records to rows with a name, a begin-end time range, a license, a code and the
 * spending time, with all dates formatted through TimeUtil.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.TenantwriteOffBean;
import com.soltavex.goodfix.util.TimeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class WriteOffRecordAdapter extends SuperBaseAdapter<TenantwriteOffBean.TenantwriteOffData> {
    Context mcontext;
    /**
     * Both time strings are fields shared across rows and are recomputed for each row whose error
     * is "0".
     */
    String time = "";
    String SpendingTime = "";
    public WriteOffRecordAdapter(Context context, List<TenantwriteOffBean.TenantwriteOffData> list) {
        super(context, list);
        mcontext = context;
    }

    @Override
    protected int getItemViewLayoutId(int i, TenantwriteOffBean.TenantwriteOffData cashFlowBean) {
        return R.layout.item_writeoff_record;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TenantwriteOffBean.TenantwriteOffData cashFlowBean, int i) {
        // Only records with error "0" get any text set; for other records this method writes
        // nothing into the row.
        if (cashFlowBean.error.equals("0")) {
            // The range is built only when both ends are non-empty, joined by "-"; if either end
            // is empty, the range is blank.
            if (!cashFlowBean.begin_time.equals("") && !cashFlowBean.end_time.equals("")) {
                time = TimeUtil.getDateTimeFromMillisecond2(TimeUtil.timeStrToSecond(cashFlowBean.begin_time)) + "-" + TimeUtil.getDateTimeFromMillisecond2(TimeUtil.timeStrToSecond(cashFlowBean.end_time));
            } else {
                time = "";
            }
            // An empty spending time gives a blank field instead of a conversion.
            if (!cashFlowBean.getSpending_time().equals("")) {
                SpendingTime = TimeUtil.getDateTimeFromMillisecond6(TimeUtil.timeStrToSecond(cashFlowBean.getSpending_time()));
            } else {
                SpendingTime = "";
            }
        baseViewHolder.setText(R.id.tv_name, cashFlowBean.getName())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_license,cashFlowBean.getNote().license)
                .setText(R.id.tv_code,cashFlowBean.getCode())
                .setText(R.id.tv_starttime, SpendingTime);
         }
    }
}
