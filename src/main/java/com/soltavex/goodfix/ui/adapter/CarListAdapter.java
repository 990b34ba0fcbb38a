/*
 * Lists vehicle records with customer, plate, phone, VIN, colour and engine number, and lets the
 * user pick at most one of them. Tapping the selected row deselects it; tapping any other row
 * clears every flag in the shared list and selects that row. The listener is told the item and its
 * new state, then all rows are redrawn so icons follow the flags.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.CarListData;
import com.soltavex.goodfix.util.CodeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * @Package: com.soltavex.goodfix.ui.adapter
 * @ClassName: CarListAdapter
 */
public class CarListAdapter extends SuperBaseAdapter<CarListData.CarData> {
    Context mContext;
    /**
     * Same list object given to super, so clearing flags through it affects every row on the next
     * bind.
     */
    List<CarListData.CarData> carDataList;
    OnItemClick onItemClick;

    public CarListAdapter(Context context, List<CarListData.CarData> data) {
        super(context, data);
        mContext = context;
        carDataList = data;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CarListData.CarData item, int position) {
        holder.setText(R.id.tv_car_number, "编号：" + item.getCUSTOMER_ID());
        holder.setText(R.id.tv_date, item.getCREATE_TIME());
        holder.setText(R.id.tv_user_name, "客户名称：" + item.getCUSTOMER_NAME());
        holder.setText(R.id.tv_car_plan_no, "车牌号：" + item.getPLATE_NUM());
        holder.setText(R.id.tv_phone, "联系电话：" + item.getMOBILE_PHONE());
        holder.setText(R.id.tv_vin, "车架号：" + item.getVIN_NO());
        // The stored colour value is passed to CodeUtil.getStatus with a fixed category argument,
        // and the text it returns is what the row shows.
        holder.setText(R.id.tv_color, "车辆颜色：" + CodeUtil.getStatus(mContext, item.getVEHICLE_COLOR(), "1013"));
        holder.setText(R.id.tv_fdj, "发动机号：" + item.getENGINE_NO());
        holder.setOnClickListener(R.id.ln_holder, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the checked row turns it off, leaving no vehicle selected.
                if (item.isSelect()) {
                    item.setSelect(false);
                    holder.getView(R.id.iv_select).setBackgroundResource(R.drawable.bg_unselect);
                } else {
                    holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_checked);
                    // Clears every flag, including the tapped item's, before setting the tapped
                    // one true, so at most one item stays selected.
                    for (CarListData.CarData carData : carDataList) {
                        carData.setSelect(false);
                    }
                    item.setSelect(true);
                }
                // isSelect is read after the change, so the listener gets true after a pick and
                // false after a deselecting second tap; the listener must already be set.
                onItemClick.checked(item, item.isSelect());
                notifyDataSetChanged();
            }
        });
        // Icon is reapplied on every bind because holders are recycled; this also redoes the
        // background set in the click handler once notifyDataSetChanged runs.
        if (item.isSelect()) {
            holder.getView(R.id.iv_select).setBackgroundResource(R.mipmap.icon_checked);
        } else {
            holder.getView(R.id.iv_select).setBackgroundResource(R.drawable.bg_unselect);
        }


    }

    @Override
    protected int getItemViewLayoutId(int position, CarListData.CarData item) {
        return R.layout.item_carlist;
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void checked(CarListData.CarData infoItem, boolean isChecked);
    }
}
