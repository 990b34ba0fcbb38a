/*
 * Lists the user's saved withdrawal bank accounts and lets them add or delete one. Each onResume
 * shows a loading dialog and asks the presenter for the list, and showBankList replaces the
 * contents of the shared accountBeanList, which the adapter also holds. A delete goes from the
 * adapter row to a confirmation dialog, then presenter.DeleteBank, then showDeleteBank, which
 * clears the list and requests it again. The add entry opens AccountWithdrawalActivity, and coming
 * back from it triggers onResume's reload.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.AccountData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.precenter.AccountPresenter;
import com.soltavex.goodfix.precenter.contract.AccountContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.AccountAdapter;
import com.soltavex.goodfix.ui.dialog.DeleteDialog;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 转出账户
 */

public class AccountActivity extends BaseActivity<AccountPresenter> implements AccountContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_added)
    TextView tv_added;
    @BindView(R.id.lin_added)
    LinearLayout lin_added;
    @BindView(R.id.acc_recycleview)
    SuperRecyclerView recyclerView;
    @BindView(R.id.lin_notbank)
    LinearLayout lin_notbank;
    AccountAdapter adapter;
    DeleteDialog deleteDialog;

    /**
     * The adapter is built over this exact list object, so it must be cleared and refilled in
     * place, never reassigned, for notifyDataSetChanged to show new rows.
     */
    private List<AccountData.AccountBean> accountBeanList = new ArrayList<>();


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("转出账户");
        tv_added.setText("增加");
        initRecycleView();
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


    public void initRecycleView() {
        initRecycleView(recyclerView);
        // Pull-to-refresh and load-more are off, so the list reloads only through onResume and
        // after a delete.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        adapter = new AccountAdapter(mContext, accountBeanList);
        adapter.setOnItemClick(new AccountAdapter.OnItemClick() {
            @Override
            public void ondelete(String id) {
                showDeleteDialog(id);
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @OnClick({R.id.iv_back, R.id.lin_added})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.lin_added:
                startActivity(new Intent(mContext, AccountWithdrawalActivity.class));
                break;
        }
    }

    /**
     * A new dialog is made for each request. commit passes the captured id to the presenter, while
     * cancel only dismisses.
     */
    private void showDeleteDialog(final String id) {
        deleteDialog = new DeleteDialog(mContext, "你确定要删除银行账户信息吗？");
        deleteDialog.setClickListenner(new DeleteDialog.ClickListenner() {
            @Override
            public void cancle() {
                deleteDialog.dismiss();
            }

            @Override
            public void commit() {
                deleteDialog.dismiss();
                mPresenter.DeleteBank(id);
            }
        });
        deleteDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDialog("");
        mPresenter.BankList();
    }

    @Override
    public void tokenUnAuth() {
            intentLogin();
    }

    @Override
    public void showError(String msg){
        dissLoadingDialog();
        // A message equal to Android's exception text for starting an activity outside an Activity
        // context is treated as an expired login and opens the login screen. Any other message is
        // toasted.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void showBankList(AccountData accountData) {
        dissLoadingDialog();
        accountBeanList.clear();
        accountBeanList.addAll(accountData.getData());
        // An empty list shows both the add entry and the no-bank notice, and any account hides
        // both, so adding is offered here only while no account exists.
        if (accountBeanList.isEmpty()) {
            lin_added.setVisibility(View.VISIBLE);
            lin_notbank.setVisibility(View.VISIBLE);
        } else {
            lin_added.setVisibility(View.GONE);
            lin_notbank.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Clearing first empties the screen at once, and the reload's showBankList refills it. No
     * loading dialog is shown for this second request.
     */
    @Override
    public void showDeleteBank(QueryTradeBean queryTradeBean) {
        accountBeanList.clear();
        adapter.notifyDataSetChanged();
        mPresenter.BankList(); // 再次请求界面数据
    }
}
