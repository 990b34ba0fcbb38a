/*
 * Binds each repair work order to a swipeable list row showing model, plate, phone, a status
 * label, a repair category and two formatted dates. Each bind re-reads the category code list from
 * the JSON stored under "LOGIN_DIST" and gets the status label from CodeUtil. Row taps and
 * confirmed deletions are reported through OnItemClick, which setOnItemClick has to supply before
 * any row is tapped.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.ui.dialog.WarningDialog;
import com.soltavex.goodfix.ui.weight.SwipeMenuLayout;
import com.soltavex.goodfix.util.CodeUtil;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * 维修工单适配器
 */
public class RepairVehicleListAdapter extends SuperBaseAdapter<VehicleRepairData> {

    Context mContext;
    OnItemClick onItemClick;
    /**
     * Rewritten on every convert call; it holds only the category name of the row being bound.
     */
    String codeName;

    public RepairVehicleListAdapter(Context context, List<VehicleRepairData> list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    protected int getItemViewLayoutId(int i, VehicleRepairData item) {
        return R.layout.item_vehicle_repair_order;
    }

    @Override
    protected void convert(BaseViewHolder holder, final VehicleRepairData item, int position) {
        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getView(R.id.swipeMenuLayout);
        swipeMenuLayout.setIos(true).setLeftSwipe(true);
        Gson gson = new Gson();
        // A TypeToken makes Gson return a typed List of Dist rather than generic maps.
        List<LoginData.Login.Dist> dist = gson.fromJson(SPUtil.getString(mContext, "LOGIN_DIST"), new TypeToken<List<LoginData.Login.Dist>>() {
        }.getType());
        // Reset first so a REPAIR_TYPE with no matching code shows an empty category; the loop has
        // no break, so if several codes match, the last one wins.
        codeName = "";
        for (int i=0; i<dist.size(); i++){
            if (dist.get(i).getCode().equals(item.getREPAIR_TYPE())){
                codeName = dist.get(i).getName();
            }
        }
        String status_name = CodeUtil.getStatus(mContext,item.getSTATUS(), "1020");
        String repairTime = TimeUtil.getDateTimeFromMillisecond5(TimeUtil.timeStrToSecond(item.getCOME_DATE()));
        String finishTime = TimeUtil.getDateTimeFromMillisecond5(TimeUtil.timeStrToSecond(item.getPLAN_END_DATE()));
        // Both branches set a color, so a recycled row never keeps red text from an earlier item.
        if (status_name.equals("新建未派工")){
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.red));
        }else {
            holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.black));
        }
        holder.setText(R.id.tv_type, item.getVEHICLE_MODEL())
                .setText(R.id.tv_status, status_name)
                .setText(R.id.tv_classification, codeName)
                .setText(R.id.tv_vehicle_number, item.getPLATE_NUM())
                .setText(R.id.tv_repair_date,"进厂日期："+ repairTime)
                .setText(R.id.tv_phone,"手机号码："+item.getTELPHONE())
                .setText(R.id.tv_finish_date,"计划完工："+finishTime);
        // Delete is offered only for status "10201001"; GONE also removes the button's space on
        // all other rows.
        if (item.getSTATUS().equals("10201001")){
            holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
        }else {
            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion waits for the dialog's commit; cancel just dismisses it.
                final WarningDialog warningDialog = new WarningDialog(mContext,"确定删除该维修工单？");
                warningDialog.setClickListenner(new WarningDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        warningDialog.dismiss();
                    }

                    @Override
                    public void commit() {
                        warningDialog.dismiss();
                        // The id becomes a String by concatenation, e.g. REPAIR_ID 42 is passed as
                        // "42".
                        onItemClick.ondelete(item.getREPAIR_ID()+"");
                    }
                });
                warningDialog.show();
            }
        });
        holder.setOnClickListener(R.id.ln_holder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is handed over, not just its id.
                onItemClick.onItemClick(item);
            }
        });
    }
    public void setOnItemClick(OnItemClick onItemClick){
        this.onItemClick = onItemClick;
    }
    public interface OnItemClick{
        void onItemClick(VehicleRepairData vehicleRepairData);
        void ondelete(String id);
    }
}
