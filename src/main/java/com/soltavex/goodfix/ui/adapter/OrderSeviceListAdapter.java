/*
 * Binds booking entries into a swipeable row that shows the plate, status text, booker, phone and
 * booking time. Whether the action and delete buttons appear depends on STATUS. Taps on the action
 * button, on the row body and on a confirmed delete are forwarded to the three OnItemClick
 * methods. The host must register them with setOnItemClick before any row is tapped.
 * CodeUtil.getStatus turns STATUS into display text using a code group string.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.OrderServiceListData;
import com.soltavex.goodfix.ui.dialog.WarningDialog;
import com.soltavex.goodfix.ui.weight.SwipeMenuLayout;
import com.soltavex.goodfix.util.CodeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class OrderSeviceListAdapter extends SuperBaseAdapter<OrderServiceListData.OrderServiceData> {
    Context mContext;

    OnItemClick onItemClick;

    public OrderSeviceListAdapter(Context context, List<OrderServiceListData.OrderServiceData> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderServiceListData.OrderServiceData item, int position) {
        ((SwipeMenuLayout) holder.getView(R.id.swipeMenuLayout)).setIos(true).setLeftSwipe(true);
        // ORDER_DATE is cut to its first ten characters and followed by a space and ORDER_TIME, so
        // it must be non-null and at least ten characters long. A null ORDER_PERSON shows as an
        // empty name.
        holder.setText(R.id.tv_plan, item.getPLATE_NUM()).
                setText(R.id.tv_status, CodeUtil.getStatus(mContext, item.getSTATUS(), "1042"))
                .setText(R.id.tv_name, "预约人：" + (item.getORDER_PERSON() == null ? "" : item.getORDER_PERSON()))
                .setText(R.id.tv_phone, "手机号码：" + item.getTELPHONE())
                .setText(R.id.tv_date, "预约时间：" + item.getORDER_DATE().substring(0, 10) + " " + item.getORDER_TIME());
        // Only the two listed STATUS values show the action and delete buttons, each with its own
        // action label; every other status hides both. STATUS must be non-null, because equals is
        // called on it.
        if (item.getSTATUS().equals("10421001")) {
            holder.setText(R.id.tv_action, "确认接单");
            holder.setVisible(R.id.tv_action, true);
            holder.setVisible(R.id.tv_delete, true);
        } else if (item.getSTATUS().equals("10421002")) {
            holder.setText(R.id.tv_action, "到店接车");
            holder.setVisible(R.id.tv_action, true);
            holder.setVisible(R.id.tv_delete, true);
        } else {
            holder.setVisible(R.id.tv_action, false);
            holder.setVisible(R.id.tv_delete, false);
        }
        // Listeners are set on every bind, so a recycled row always acts on the item it currently
        // shows.
        holder.setOnClickListener(R.id.tv_action, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onAction(item);
            }
        });
        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion needs confirmation. Cancel only dismisses the dialog. Commit dismisses
                // it and then passes ORDER_ID to ondelete. The list is not changed here, so
                // removing the row is left to the host.
                WarningDialog warningDialog = new WarningDialog(mContext, "确定删除该预约单？");
                warningDialog.setClickListenner(new WarningDialog.ClickListenner() {
                    @Override
                    public void cancle() {
                        warningDialog.dismiss();
                    }

                    @Override
                    public void commit() {
                        warningDialog.dismiss();

                        onItemClick.ondelete(item.getORDER_ID());
                    }
                });
                warningDialog.show();
            }
        });
        holder.setOnClickListener(R.id.ln_holder, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick.onItemClick(item);
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, OrderServiceListData.OrderServiceData item) {
        return R.layout.item_order_serve;
    }


    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * onAction receives the bean for the status-dependent button, onItemClick receives the bean
     * for a row tap, and ondelete receives only the order id.
     */
    public interface OnItemClick {
        void onAction(OrderServiceListData.OrderServiceData bean);

        void onItemClick(OrderServiceListData.OrderServiceData bean);

        void ondelete(String bean);
    }

}
