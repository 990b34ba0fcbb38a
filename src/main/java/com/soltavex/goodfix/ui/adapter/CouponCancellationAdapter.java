/*
 * Shows each coupon's name and number in an item_coupon_cancellation row and passes the tapped
 * coupon to the listener registered through setOnItemClick.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.TenantcouponsData;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * @ClassName: CouponCancellationAdapter
 */
public class CouponCancellationAdapter extends SuperBaseAdapter<TenantcouponsData.TenantcouponsBean> {
    Context mcontext;
    OnItemClick onItemClick;

    public CouponCancellationAdapter(Context context, List<TenantcouponsData.TenantcouponsBean> data) {
        super(context, data);
        mcontext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TenantcouponsData.TenantcouponsBean item, int position) {
        holder.setText(R.id.tv_name, item.getName()).setText(R.id.tv_number, item.getNumber());
        holder.setOnClickListener(R.id.rel_coupon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClick must run before
                // any row is tapped.
                onItemClick.onItemClick(item);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TenantcouponsData.TenantcouponsBean item) {
        return R.layout.item_coupon_cancellation;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }


    public interface OnItemClick {
        void onItemClick(TenantcouponsData.TenantcouponsBean tenantcoupons);
    }
}
