/*
 * Renders a list of Dist codes as selectable chips. The selection flag on each Dist decides the
 * background and text color, and alternating positions get different margins. A tap reports only
 * the position to OnItemClickLisenner. The adapter never changes isSelect itself, so the
 * listener's owner has to update the flags and refresh the list.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.util.DensityUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public class StatusChooseAdapter extends SuperBaseAdapter<LoginData.Login.Dist> {

    Context context;
    List<LoginData.Login.Dist> dists;
    public StatusChooseAdapter(Context context, List<LoginData.Login.Dist> list) {
        super(context, list);
        this.context = context;
        this.dists = list;
    }

    @Override
    protected int getItemViewLayoutId(int i, LoginData.Login.Dist dist) {
        return R.layout.item_status_layout;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LoginData.Login.Dist dist, final int i) {
        baseViewHolder.setText(R.id.tv_status,dist.getName());
        LinearLayout ln_status = (LinearLayout) baseViewHolder.getView(R.id.ln_status);
        // Both branches set the background and color, so recycled chips never keep an earlier
        // selection look.
        if (dist.isSelect()){
            ln_status.setBackgroundResource(R.drawable.status_select_bg);
            baseViewHolder.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.main_color));
        }else {
            ln_status.setBackgroundResource(R.drawable.status_unselect_bg);
            baseViewHolder.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.black));
        }
        // Even positions get 20dp left and 10dp top margins with no right margin; odd ones add
        // 20dp on the right too, e.g. position 3 gets (20, 10, 20, 0) dp.
        if (i%2==0){
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) ln_status.getLayoutParams();
            lp.setMargins(DensityUtil.dip2px(context,20),DensityUtil.dip2px(context,10),0,0);
            ln_status.setLayoutParams(lp);
        }else {
            LinearLayout.LayoutParams lp= (LinearLayout.LayoutParams) ln_status.getLayoutParams();
            lp.setMargins(DensityUtil.dip2px(context,20),DensityUtil.dip2px(context,10),
                    DensityUtil.dip2px(context,20),0);
            ln_status.setLayoutParams(lp);
        }
        baseViewHolder.setOnClickListener(R.id.ln_status, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called directly, so setOnItemClickLisenner has to run before a
                // chip can be tapped.
                onItemClickLisenner.clock(i);
            }
        });
    }
    public interface OnItemClickLisenner{
        void clock(int i);
    }
    OnItemClickLisenner onItemClickLisenner;
    public void setOnItemClickLisenner(OnItemClickLisenner onItemClickLisenner){
        this.onItemClickLisenner = onItemClickLisenner;
    }
}
