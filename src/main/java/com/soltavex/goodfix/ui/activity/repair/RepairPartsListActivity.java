/*
 * Lets the user pick repair parts from a list fetched through the presenter, then hands the picked
 * set back to the caller. The starting selection arrives as a JSON array in the "selectData" extra
 * and is copied into selectRepairPeiJianDataList. Each fetch result is marked against that list by
 * PART_ID before the adapter refreshes. Checkbox callbacks add to or remove from the same list,
 * and the commit button serializes it back under the same extra key with RESULT_OK. Fetches run on
 * resume, on search typing, on pull-to-refresh and on results from the add-part screen.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.RepairPeiJianData;
import com.soltavex.goodfix.model.bean.RepairPeiJianListData;
import com.soltavex.goodfix.precenter.RepairPartsListPresenter;
import com.soltavex.goodfix.precenter.contract.RepairPartsListContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.PartsListAdapter;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RepairPartsListActivity extends BaseActivity<RepairPartsListPresenter> implements RepairPartsListContract.View {
    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText et_search;
    PartsListAdapter partsListAdapter;
    /**
     * Rows shown by the adapter. The adapter holds this same list instance, so it is cleared and
     * refilled in place rather than replaced.
     */
    List<RepairPeiJianData> repairPeiJianDataList = new ArrayList<>();
    String keyword = "";
    String TYPE_ID_eq = "";
    /**
     * With start 0 and a limit of 10000, one request returns the whole filtered list, which is why
     * load-more stays disabled.
     */
    int limit = 10000;
    int page = 1;
    int start = 0;
    String TAG = RepairPartsListActivity.class.getSimpleName();
    /**
     * Running selection, kept apart from the displayed rows so that picks survive a new search
     * that hides them.
     */
    List<RepairPeiJianData> selectRepairPeiJianDataList = new ArrayList<>();
    List<RepairPeiJianData> intentRepairPartsDataList = null;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_parts_list;
    }

    @Override
    protected void initEventAndData() {
        // Gson needs the TypeToken to build a List of RepairPeiJianData rather than raw maps. The
        // extra must be present, since addAll needs a non-null list.
        intentRepairPartsDataList = new Gson().fromJson(getIntent().getStringExtra("selectData"), new TypeToken<List<RepairPeiJianData>>() {
        }.getType());
        selectRepairPeiJianDataList.addAll(intentRepairPartsDataList);

        initRecycleView();
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each keystroke re-reads the whole field and refetches, so the list follows the
                // search text as it is typed.
                keyword = et_search.getText().toString().trim();
                initData();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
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

    @Override
    public void showError(String msg) {
        recyclerView.completeRefresh();
        dissLoadingDialog();
        // This exact message text is treated as an expired session, so the user is told to log in
        // again and sent to the login screen. Any other message is shown as is.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than at creation means that returning from another screen also
        // refreshes the list.
        initData();
    }

    @OnClick({R.id.iv_back, R.id.rel_add, R.id.ln_add, R.id.tv_commit, R.id.ln_menu})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_commit:
                Intent intent = new Intent();
                // Uses the same "selectData" key and JSON form that initEventAndData reads, so the
                // caller can pass the result straight back in next time.
                intent.putExtra("selectData", new Gson().toJson(selectRepairPeiJianDataList));
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ln_add:
            case R.id.rel_add:
                Intent intentAddAll = new Intent(mContext, NewAccessoriesActivity.class);
                startActivityForResult(intentAddAll, 1001);
                break;
        }
    }

    public void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setRefreshProgressStyle(22);//样式
        recyclerView.setArrowImageView(R.mipmap.iconfont_downgrey);
        partsListAdapter = new PartsListAdapter(mContext, repairPeiJianDataList);
        partsListAdapter.setOnItemClick(new PartsListAdapter.OnItemClick() {
            @Override
            public void checked(RepairPeiJianData item, boolean isChecked) {
                if (isChecked) {
                    selectRepairPeiJianDataList.add(item);
                } else {
                    // Matches by PART_ID rather than object identity, because entries that came
                    // from the incoming JSON are not the same objects as the fetched rows.
                    for (int i = 0; i < selectRepairPeiJianDataList.size(); i++) {
                        if (selectRepairPeiJianDataList.get(i).getPART_ID().equals(item.getPART_ID())) {
                            selectRepairPeiJianDataList.remove(i);
                        }
                    }
                }
                Log.i(TAG, "" + selectRepairPeiJianDataList.size());
            }
        });
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                initData();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerView.setAdapter(partsListAdapter);


    }

    private void initData() {
        mPresenter.getRepairPartsList(keyword, TYPE_ID_eq, limit, start, page);
    }


    @Override
    public void getRepairPartsListSuccess(RepairPeiJianListData repairPeiJianListData) {
        dissLoadingDialog();
        recyclerView.completeRefresh();
        // Replaces the rows in place, then marks each row whose PART_ID is in the selection. For
        // example, with A and C selected and A, B, C fetched, A and C come back checked.
        repairPeiJianDataList.clear();
        repairPeiJianDataList.addAll(repairPeiJianListData.getData());

        if (selectRepairPeiJianDataList.size() != 0) {
            for (int i = 0; i < selectRepairPeiJianDataList.size(); i++) {
                for (int j = 0; j < repairPeiJianDataList.size(); j++) {
                    if (selectRepairPeiJianDataList.get(i).getPART_ID().equals(repairPeiJianDataList.get(j).getPART_ID())) {
                        repairPeiJianDataList.get(j).setSelect(true);
                    }
                }
            }
        }
        Log.i(TAG, repairPeiJianDataList.toString());

        partsListAdapter.notifyDataSetChanged();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result from a started screen reloads the list, such as after a new part is added.
        if (resultCode == RESULT_OK) {
            initData();
        }
        // The add screen can also return code 1001 with a search term in "etInput". setText fires
        // onTextChanged, which fetches as well.
        if (requestCode == 1001 && resultCode == 1001) {
            keyword = data.getStringExtra("etInput");
            et_search.setText(keyword);
            initData();
        }
    }
}
