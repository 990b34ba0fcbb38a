/*
 * Lets the user move their held income balance out to a bank card. The balance arrives as the
 * "accountmoney" float extra and drives the fill-all button, the input hint and the over-limit
 * checks. onResume asks the presenter for bank cards every time the page resumes, and showBankList
 * keeps the first card as the target. A withdraw tap validates the typed amount, then either
 * prompts to add a card or calls SaveCash. Success opens CashSuccessActivity for a result that
 * either refreshes the balance or closes this page.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.text.InputFilter;
import android.text.SpannedString;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.precenter.IncomePresenter;
import com.soltavex.goodfix.precenter.contract.IncomeContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.IncomeAdapter;
import com.soltavex.goodfix.ui.dialog.IncomeDialog;
import com.soltavex.goodfix.ui.dialog.PaymentDialog;
import com.soltavex.goodfix.ui.dialog.WhatDialog;
import com.soltavex.goodfix.ui.dialog.WithdrawalFailDialog;
import com.soltavex.goodfix.util.ToastUtil;
import com.soltavex.goodfix.util.input.CashierInputFilter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 收入转出
 */

public class IncomeActivity extends BaseActivity<IncomePresenter> implements IncomeContract.View {

    @BindView(R.id.tv_title)               TextView tv_title;
    @BindView(R.id.tv_tips)                TextView tv_tips;
    @BindView(R.id.tv_rmb)                 TextView tv_rmb;
    @BindView(R.id.tv_all)                 TextView tv_all;
    /**
     * Shows the available balance formatted to two decimals.
     */
    @BindView(R.id.tv_hold_balance)        TextView holdBalance;
    @BindView(R.id.recycle_view)           SuperRecyclerView recyclerView;
    @BindView(R.id.ed_money)               EditText ed_money;
    @BindView(R.id.lin_bankcard)           LinearLayout lin_bankcard;

    IncomeDialog incomeDialog;
    WithdrawalFailDialog withdrawalFailDialog;
    WhatDialog whatDialog;
    PaymentDialog paymentDialog;

    IncomeAdapter adapter;
    /**
     * Bank cards from the last showBankList. The list is refilled in place and was handed to the
     * adapter at setup; when it is empty, a withdraw tap opens the add-card dialog.
     */
    List<AccountData.AccountBean> list=new ArrayList<>();
    /**
     * holdMoney is the amount that may be withdrawn, first from the intent and later from the
     * result. doumoney is the last amount parsed from ed_money and stays unchanged when the text
     * fails to parse.
     */
    float holdMoney,doumoney;
    /**
     * Trimmed input captured at withdraw time and reused as the "money" extra when SaveCash
     * succeeds.
     */
    String money;
    /**
     * Result flag from CashSuccessActivity: "0" refreshes the balance and "1" closes this page.
     */
    private String returnback;
    /**
     * Card number of the first bank card, sent with SaveCash; it stays unset until a non-empty
     * list arrives.
     */
    String bankCard;  //银行卡

    @Override
    public void showError(String msg) {
        // Hides the loading dialog opened by onResume or by a withdraw tap before reporting.
        dissLoadingDialog();
        // Only this exact message text is treated as an expired login, which shows a re-login
        // toast and opens LoginActivity; any other message is shown as it is.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent=new Intent(this,LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_income;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("收入转出");
        // Defaults to 0 when the extra is missing, which takes the disabled branch below.
        holdMoney=getIntent().getFloatExtra("accountmoney",0.00f);
        // Formats with two decimals and at least one integer digit, so 12.5 becomes "12.50" and
        // 0.5 becomes "0.50".
        DecimalFormat df = new DecimalFormat("#0.00");
        String Money=df.format(holdMoney);
        // A positive balance enables the fill-all button and puts the cap in the hint. Otherwise
        // the button is greyed and disabled and the hint shows a 0.00 cap.
        if (holdMoney>0.00f){
            tv_all.setEnabled(true);
            tv_all.setBackgroundResource(R.drawable.btn_bg);
            holdBalance.setText(""+Money);
            ed_money.setHint(new SpannedString("最多可转出"+Money+"元"));
        }else {
            tv_all.setEnabled(false);
            tv_all.setBackgroundResource(R.drawable.btn_bg_gray);
            holdBalance.setText("0.00");
            ed_money.setHint(new SpannedString("最多可转出0.00元"));
        }
        // setFilters replaces any filters already on the amount field with this single
        // CashierInputFilter.
        InputFilter[] inputFilters = {new CashierInputFilter()};
        ed_money.setFilters(inputFilters);
        initRecycleView();
    }

    /**
     * Uses the base setup, turns off pull-to-refresh and load-more, and binds the adapter to the
     * shared list.
     */
    private void initRecycleView(){
        initRecycleView(recyclerView);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        adapter=new IncomeAdapter(mContext,list);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        // Because this runs on every return to the page, a card added in AccountWithdrawalActivity
        // shows up; the answer arrives in showBankList or showError.
        super.onResume();
        showLoadingDialog("");
        mPresenter.BankList();
    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }

    @OnClick({R.id.iv_back,R.id.tv_withdrawal,R.id.tv_all,R.id.img_what})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back :
                finish();
                break;
            case R.id.img_what:
                showWhatDialog();
                break;
            case R.id.tv_all :
                // Copies the whole balance into the input in the same two-decimal format, which
                // also fires onTextChanged and updates doumoney.
                if (holdMoney>0.00f){
                    DecimalFormat df = new DecimalFormat("#0.00");
                    String holdBalance=df.format(holdMoney);
                    ed_money.setText(holdBalance);
                }else {
                    ToastUtil.shortShow("可转出金额不足");
                }
                break;
            case R.id.tv_withdrawal :
                // The checks run in order and stop at the first failure: empty text, zero, over
                // the balance, no bank card. Only then is SaveCash called with the first card.
                money=ed_money.getText().toString().trim();
                if (money==null||money.equals("")){
                    ToastUtil.shortShow("请输入转出金额");
                    return;
                }
                // Compares the parsed value, so "0", "0.0" and "0.00" all hit this branch.
                if (Float.valueOf(money)==0.00f){
                    ToastUtil.shortShow("转出金额必须大于0元");
                    return;
                }
                // Uses doumoney from onTextChanged rather than re-parsing money. With holdMoney at
                // 50.00, typing 60 makes doumoney 60 and stops here.
                if (doumoney>holdMoney){
                    ToastUtil.shortShow("输入金额已超出可转出金额");
                    return;
                }
                if (list.isEmpty()){ //未添加银行卡
                    showIncomeDialog();
                    return;
                }
                showLoadingDialog("");
                // The result comes back in showSaveCash, and the loading dialog is dismissed there
                // or in showError.
                mPresenter.SaveCash(bankCard,money);
                break;
            default:
                break;
        }
    }

    @OnTextChanged(value = R.id.ed_money,callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onTextChanged(CharSequence s, int start, int before, int count){
        String edMoney=ed_money.getText().toString().trim();
        if (edMoney.isEmpty()){
            tv_rmb.setVisibility(View.GONE);
        }else {
            tv_rmb.setVisibility(View.VISIBLE);
        }
        // Empty or unparseable text throws and is swallowed, so doumoney keeps its last value;
        // clearing the field after typing 60 leaves doumoney at 60.
        try {
            doumoney= Float.valueOf(edMoney);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // The tip shows only when the stored amount exceeds the balance and the field is
        // non-empty, which keeps it hidden for the stale value left by clearing.
        if (doumoney>holdMoney){
            if (edMoney.isEmpty()){
                tv_tips.setVisibility(View.GONE);
            }else {
                tv_tips.setVisibility(View.VISIBLE);
            }
        }else {
            tv_tips.setVisibility(View.GONE);
        }
    }

    private void showWhatDialog(){
        // Shows the withdrawal-date rules; the confirm button only closes the dialog.
        whatDialog=new WhatDialog(mContext,"每月20号为转出日期，可以转出上一月度及之前且“已结算”的服务费到转出账户里。申请转出3个工作日到账。");
        whatDialog.setClickListenner(new WhatDialog.ClickListenner() {
            @Override
            public void commit() {
                whatDialog.dismiss();
            }
        });
        whatDialog.show();
    }


    private void showFailDialog(){
        withdrawalFailDialog=new WithdrawalFailDialog(mContext,"转出失败");
        withdrawalFailDialog.show();
    }

    /**
     * Shown when no bank card is listed. Confirming opens AccountWithdrawalActivity, and onResume
     * then fetches the cards again.
     */
    private void showIncomeDialog(){
        incomeDialog =new IncomeDialog(mContext,"您还没有增加提现银行账户");
        incomeDialog.setClickListenner(new IncomeDialog.ClickListenner() {
            @Override
            public void commit() {
                incomeDialog.dismiss();
                startActivity(new Intent(mContext, AccountWithdrawalActivity.class));
            }
        });
        incomeDialog.show();

    }

    private  void showPaymentDialog(){
        paymentDialog=new PaymentDialog(mContext);
        paymentDialog.setClickListenner(new PaymentDialog.ClickListenner() {
            @Override
            public void cancle() {
                paymentDialog.dismiss();
            }

            @Override
            public void commit(String psd) {
                paymentDialog.dismiss();
                ToastUtil.shortShow(psd);
            }

            @Override
            public void setup() {

            }
        });
        paymentDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the CashSuccessActivity launched from showSaveCash with request code 100,
        // and only when it returns result code 100.
        if (requestCode==100&&resultCode==100){
            returnback=data.getStringExtra("returnback");
            // Replaces the balance with the "incomeRevenue" extra, 0 if absent, before either
            // branch runs.
            holdMoney=data.getFloatExtra("incomeRevenue",0.00f);
            // "0" refreshes the balance text, hint and filter in place; tv_all keeps the enabled
            // state set in initEventAndData.
            if (returnback.equals("0")){
                DecimalFormat df = new DecimalFormat("#0.00");
                String Money=df.format(holdMoney);
                if (holdMoney>0.00f){
                    holdBalance.setText(""+Money);
                }else {
                    holdBalance.setText("0.00");
                }
                ed_money.setHint(new SpannedString("最多可转出"+Money+"元"));
                InputFilter[] inputFilters = {new CashierInputFilter()};
                ed_money.setFilters(inputFilters);
            }

            if (returnback.equals("1")){
                finish();
            }
        }
    }

    @Override
    public void showBankList(AccountData accountData) {
        dissLoadingDialog();
        // Replaces the cards in place, so the adapter, built on this list, sees the new data after
        // notifyDataSetChanged.
        list.clear();
        list.addAll(accountData.getData());
        if (list.isEmpty()){
            lin_bankcard.setVisibility(View.GONE);
        }else {
            lin_bankcard.setVisibility(View.VISIBLE);
            // Only the first card is used as the withdrawal target.
            bankCard=list.get(0).getBANK_CARD();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showSaveCash(QueryTradeBean queryTradeBean) {
        dissLoadingDialog();
        // On success, the amount and current balance go to CashSuccessActivity, whose result is
        // handled in onActivityResult; otherwise a withdrawal-failed toast is shown.
        if (queryTradeBean.isData()){
            Intent intent=new Intent(this,CashSuccessActivity.class);
            intent.putExtra("type","tx");
            intent.putExtra("money",money);
            intent.putExtra("incomeMoney",holdMoney);
            intent.putExtra("method","service");
            startActivityForResult(intent,100);
        }else {
            ToastUtil.shortShow("提现失败");
        }
    }

    @Override
    public void tokenUnAuth() {
        // Delegates to the base class's login redirect.
        intentLogin();
    }
}
