/*
 * Binds cash withdrawal records to rows with a name, a two-decimal amount, a time and a status
 * line whose color follows CASH_STATUS_EQ.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CashFlowData;
import com.soltavex.goodfix.util.TimeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class WithdrawalRecordAdapter extends SuperBaseAdapter<CashFlowData.CashFlowBean> {
    Context mcontext;
    List<CashFlowData.CashFlowBean> mlist;
    /**
     * Rewritten on each bind; it holds the status text of the current row.
     */
    String status;
    public WithdrawalRecordAdapter(Context context, List<CashFlowData.CashFlowBean> list) {
        super(context, list);
        mcontext = context;
        mlist = list;
    }

    @Override
    protected int getItemViewLayoutId(int i, CashFlowData.CashFlowBean cashFlowBean) {
        return R.layout.item_withdrawal_record;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CashFlowData.CashFlowBean cashFlowBean, int i) {
        // With a remark, the status reads as the status and the remark joined by a full-width
        // colon, e.g. "X：Y"; without one it is the status alone.
        if (cashFlowBean.REMARK!=null){
            status = cashFlowBean.CASH_STATUS + "："+cashFlowBean.REMARK;
        }else {
            status = cashFlowBean.CASH_STATUS;
        }
        // Only "0", "1" and "2" set a color; any other value leaves whatever color the recycled
        // view already had.
        if (cashFlowBean.CASH_STATUS_EQ.equals("0")){
            baseViewHolder.setTextColor(R.id.tv_status,mcontext.getResources().getColor(R.color.yellow));
        }else if (cashFlowBean.CASH_STATUS_EQ.equals("1")){
            baseViewHolder.setTextColor(R.id.tv_status,mcontext.getResources().getColor(R.color.green_color));
        }else if (cashFlowBean.CASH_STATUS_EQ.equals("2")){
            baseViewHolder.setTextColor(R.id.tv_status,mcontext.getResources().getColor(R.color.red));
        }
        String time = TimeUtil.getDateTimeFromMillisecond4(TimeUtil.timeStrToSecond(cashFlowBean.CREATE_DATE));
        DecimalFormat df = new DecimalFormat("#0.00");
        // CASH_AMOUNT is a string parsed to float first, e.g. "12.5" formats as "12.50"; text that
        // is not a number makes Float.valueOf throw NumberFormatException.
        float money = Float.valueOf(cashFlowBean.CASH_AMOUNT);
        String amount = df.format(money);

        baseViewHolder.setText(R.id.tv_name,cashFlowBean.CASH_NAME)
                .setText(R.id.tv_money,amount)
                .setText(R.id.tv_time,time)
                .setText(R.id.tv_status,status);
    }
}
