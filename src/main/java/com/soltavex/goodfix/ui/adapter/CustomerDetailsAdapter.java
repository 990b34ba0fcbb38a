/*
 * Shows one customer's repair records, each row holding the visit date, the repair type name and
 * the total amount. The type name is found by matching the record's REPAIR_TYPE against a code and
 * name list that is parsed from the JSON saved under "LOGIN_DIST". Tapping a row passes the record
 * to the listener set through setOnItemClick.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

/**
 * @Package: com.soltavex.goodfix.ui.adapter
 * @ClassName: CustomerDetailsAdapter
 */
public class CustomerDetailsAdapter extends SuperBaseAdapter<VehicleRepairData> {
    public Context mcontext;
    OnItemClick onItemClick;
    /**
     * Holds the type name for the row being bound and is reset on every convert call.
     */
    String codeName;
    /**
     * Holds the formatted amount for the row being bound and is rewritten on every convert call.
     */
    String money;

    public CustomerDetailsAdapter(Context context, List<VehicleRepairData> data) {
        super(context, data);
        mcontext = context;
        // Logs the whole initial list as JSON once, when the adapter is created.
        Log.i("data--", new Gson().toJson(data));
    }

    @Override
    protected void convert(BaseViewHolder holder, final VehicleRepairData item, int position) {
        // Parses the saved dictionary again on every bind, through a TypeToken so Gson builds a
        // typed list of Dist entries.
        List<LoginData.Login.Dist> dist = (List<LoginData.Login.Dist>) new Gson().fromJson(SPUtil.getString(mcontext, "LOGIN_DIST"), new TypeToken<List<LoginData.Login.Dist>>() {
        }.getType());
        // Reset so a record whose type has no match shows an empty name instead of the previous
        // row's name.
        codeName = "";
        // The loop does not stop at the first match, so if two entries share a code the later
        // one's name is shown.
        for (int i = 0; i < dist.size(); i++) {
            if (dist.get(i).getCode().equals(item.getREPAIR_TYPE())) {
                codeName = dist.get(i).getName();
            }
        }

        // COME_DATE is converted by TimeUtil to a time value and then formatted as a
        // year-month-day string.
        String time = TimeUtil.getYearMonthDayFromMillisecond2(TimeUtil.timeStrToSecond(item.getCOME_DATE()));
        // The "#0.00" pattern always gives two decimals and at least one integer digit, so "12.5"
        // shows as "12.50" and ".5" as "0.50"; a non-numeric amount throws NumberFormatException.
        DecimalFormat df = new DecimalFormat("#0.00");
        if (item.getSUM_MONEY() != null) {
            money = df.format(Float.valueOf(item.getSUM_MONEY()));
        } else {
            // A missing total shows as "0.00".
            money = "0.00";
        }
        holder.setText(R.id.tv_date, time).setText(R.id.tv_type, codeName).setText(R.id.tv_money, money);
        holder.setOnClickListener(R.id.rel_type, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any tap.
                onItemClick.CustomerDetails(item);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, VehicleRepairData item) {
        return R.layout.item_customer_details;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void CustomerDetails(VehicleRepairData infoItem);
    }
}
