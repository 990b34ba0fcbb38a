/*
 * Lists the car types for one car series and returns the chosen one to the caller. It reads the
 * series from the "carSeriesData" extra and asks the presenter for that series' types, using the
 * series id and type. A RecyclerView adapter shares carTypeList; the response is appended to that
 * list and the adapter is told to redraw. Picking a row sets RESULT_OK with a "carTypeData" extra
 * and finishes.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarSeriesListData;
import com.soltavex.goodfix.model.bean.CarTypeListData;
import com.soltavex.goodfix.precenter.CarTypePresenter;
import com.soltavex.goodfix.precenter.contract.CarTypeContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.CarTypeAdapter;
import com.soltavex.goodfix.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CarTypeActivity extends BaseActivity<CarTypePresenter> implements CarTypeContract.View {
    String TAG = CarTypeActivity.class.getSimpleName();
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    CarSeriesListData.CarSeries carSeries;
    CarTypeAdapter carTypeAdapter;
    /**
     * Request parameters: up to 1000 rows from page 1 at offset 0, with no keyword. mdid and
     * mdtype, including the "10" default, are overwritten by the series' values before the request
     * is sent.
     */
    int limit = 1000;
    int page = 1;
    int start = 0;
    String keyword = "";
    String mdid = "";
    String mdtype = "10";
    List<CarTypeListData.CarType> carTypeList = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_type;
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
    protected void initEventAndData() {
        // getId is called on this extra straight away, so a launch without "carSeriesData" fails
        // here.
        carSeries = (CarSeriesListData.CarSeries) getIntent().getSerializableExtra("carSeriesData");
        mdid = carSeries.getId();
        mdtype = carSeries.getType();

        tv_title.setText(carSeries.getText());
        showLoadingDialog("正在加载");
        mPresenter.getCarTypeList(keyword, limit, page, start, mdid, mdtype);


        // The adapter is built after the request is sent. getCarTypeListDataSuccess calls
        // notifyDataSetChanged on it, so it must exist before the response is delivered.
        initRecycleView();
    }

    /**
     * Same handling as CarSeriesActivity.showError: the one exact message text leads to the login
     * screen, and anything else is toasted.
     */
    public void showError(String msg) {
        dissLoadingDialog();
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void getCarTypeListDataSuccess(CarTypeListData carTypeListData) {
        dissLoadingDialog();
        Log.i(TAG, carTypeListData.data.toString());
        // Appends without clearing, into the same list object the adapter holds, which is why
        // notifyDataSetChanged is enough to show the rows.
        carTypeList.addAll(carTypeListData.data);
        carTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    private void initRecycleView() {
        carTypeAdapter = new CarTypeAdapter(mContext, carTypeList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(carTypeAdapter);
        carTypeAdapter.setClickListner(new CarTypeAdapter.ClickListner() {
            @Override
            public void getItem(CarTypeListData.CarType carType) {
                Intent intent = new Intent();
                // CarSeriesActivity.onActivityResult copies an extra under this same "carTypeData"
                // key to its own caller.
                intent.putExtra("carTypeData", carType);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
