/*
 * Binds insurance list entries to rows showing the license number, registration time, tax, service
 * amount, and the CI and BI start dates and amounts. A settlement flag picks the status text, its
 * color and whether the lin_status block shows. Amounts go through a two-decimal format and dates
 * through TimeUtil.
 */
package com.soltavex.goodfix.ui.adapter;

import android.content.Context;
import android.view.View;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.model.bean.InsuranceListData;
import com.soltavex.goodfix.util.TimeUtil;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class ShopInsuranceAdapter extends SuperBaseAdapter<InsuranceListData.InsuranceListBean> {
    /**
     * Used to read color resources during binding.
     */
    Context mcontext;
    List<InsuranceListData.InsuranceListBean> mlist;
    public ShopInsuranceAdapter(Context context, List<InsuranceListData.InsuranceListBean> list) {
        super(context, list);
        mcontext = context;
        mlist = list;
    }

    @Override
    protected int getItemViewLayoutId(int i, InsuranceListData.InsuranceListBean insuranceListBean) {
        return R.layout.item_shop_insurance;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, InsuranceListData.InsuranceListBean insuranceListBean, int i) {
        int status = insuranceListBean.getOfflinestate();
        // Only 0 counts as unsettled; any other value, including negatives, is shown as settled.
        // INVISIBLE hides lin_status but keeps its space, so the row height is the same in both
        // states.
        if (status == 0){
            baseViewHolder.setTextColor(R.id.tv_status,mcontext.getResources().getColor(R.color.yellow));
            baseViewHolder.setText(R.id.tv_status,"待结算");
            baseViewHolder.getView(R.id.lin_status).setVisibility(View.INVISIBLE);
        }else {
            baseViewHolder.setTextColor(R.id.tv_status,mcontext.getResources().getColor(R.color.title));
            baseViewHolder.setText(R.id.tv_status,"已结算");
            baseViewHolder.getView(R.id.lin_status).setVisibility(View.VISIBLE);
        }
        // "#0.00" always prints at least one integer digit and exactly two decimals, e.g. 7
        // becomes "7.00" and 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        String TaxAmount = df.format(insuranceListBean.getTaxAmount());
        String Offlineamount = df.format(insuranceListBean.getOfflineamount());
        String CIAmount = df.format(insuranceListBean.getCIAmount());
        String BIAmount = df.format(insuranceListBean.getBIAmount());

        String registerDate = TimeUtil.getDateTimeFromMillisecond4(TimeUtil.timeStrToSecond(insuranceListBean.getRegisterDate()));
        String CIStartDate;
        // An empty date string skips the conversion and leaves the field blank; the BI date below
        // follows the same rule.
        if (insuranceListBean.getCIStartDate().isEmpty()){
            CIStartDate = "";
        }else {
            CIStartDate = TimeUtil.getYearMonthDayFromMillisecond2(TimeUtil.timeStrToSecond(insuranceListBean.getCIStartDate()));

        }

        String BIStartDate;
        if (insuranceListBean.getBIStartDate().isEmpty()){
            BIStartDate = "";
        }else {
            BIStartDate = TimeUtil.getYearMonthDayFromMillisecond2(TimeUtil.timeStrToSecond(insuranceListBean.getBIStartDate()));

        }

        // The service amount is shown with a leading plus sign, e.g. "+12.00".
        baseViewHolder.setText(R.id.tv_carname,insuranceListBean.getLicenseNo())
                .setText(R.id.tv_time,registerDate)
                .setText(R.id.tv_tax,TaxAmount)
                .setText(R.id.tv_service,"+"+Offlineamount)
                .setText(R.id.tv_start_date,CIStartDate)
                .setText(R.id.tv_insurance,CIAmount)
                .setText(R.id.tv_effective_date,BIStartDate)
                .setText(R.id.tv_commercial,BIAmount);
    }
}
