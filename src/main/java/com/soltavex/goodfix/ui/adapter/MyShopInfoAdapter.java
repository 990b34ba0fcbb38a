/*
 * Lists tenants by name with a check icon; a tap makes the tapped tenant the only selected one. A
 * tenant whose CHECK_STATUS equals a fixed code only gets a toast. For any other tenant the tap
 * marks it selected, passes it to OnItemClick.select, sets select true only at the tapped index
 * and false everywhere else, and redraws. convert then sets each row's icon from its bean's select
 * flag. The click handler edits the list passed to the constructor directly.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.TenantListData;
import com.soltavex.goodfix.util.SPUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class MyShopInfoAdapter extends SuperBaseAdapter<TenantListData.TenantData> {
    List<TenantListData.TenantData> tenantDataList;
    Context context;
    OnItemClick onItemClick;

    public MyShopInfoAdapter(Context context, List<TenantListData.TenantData> data) {
        super(context, data);
        this.context = context;
        tenantDataList = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, TenantListData.TenantData item, int position) {
        holder.setText(R.id.tv_tenant_name, item.getTENANT_NAME());
        holder.setOnClickListener(R.id.parent, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For a tenant with this status the toast is the only effect; no flag changes and
                // nothing is redrawn.
                if (item.getCHECK_STATUS().equals("10351001")) {
                    SPUtil.showToast(context,"该门店正在审核中");
                }else {
                    if (item.isSelect()) {
                        item.setSelect(true);
                        holder.setImageResource(R.id.iv_tenant_select, R.mipmap.icon_checked);
                    } else {
                        item.setSelect(true);
                        holder.setImageResource(R.id.iv_tenant_select, R.mipmap.icon_checked);
                    }
                    onItemClick.select(item);
                    // The walk is by index, so position must match the tenant's index in
                    // tenantDataList. For three tenants and position 1 this leaves select as
                    // false, true, false.
                    for (int i = 0; i < tenantDataList.size(); i++) {
                        if (i != position) {
                            tenantDataList.get(i).setSelect(false);
                        }else {
                            tenantDataList.get(i).setSelect(true);
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // The icon is set from the flag on every bind. Resource 0 clears the image, so a recycled
        // view does not keep an old check mark.
        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_tenant_select, R.mipmap.icon_checked);

        } else {
            holder.setImageResource(R.id.iv_tenant_select, 0);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, TenantListData.TenantData item) {
        return R.layout.item_shop_info;
    }

    /**
     * Called with the chosen tenant before the other entries are cleared.
     */
    public interface OnItemClick {
        void select(TenantListData.TenantData bean);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
