/*
 * Shows the child series of one car series in an expandable list and passes back to the caller the
 * car type chosen further down. The selected series arrives as a serializable extra and the full
 * series list arrives as a JSON string; the children are the entries whose parentId equals the
 * selected series' id. Tapping a child opens CarTypeActivity for a result, and an OK result from
 * it is forwarded unchanged before this screen closes.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.SimpleActivity;
import com.soltavex.goodfix.model.bean.CarSeriesListData;
import com.soltavex.goodfix.ui.adapter.ExpandleAdapter;

import java.util.ArrayList;
import java.util.List;

public class CarSeries2Activity extends SimpleActivity {
    String TAG = CarSeries2Activity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycle_view)
    ExpandableListView expandableListView;

    ExpandleAdapter expandleAdapter;

    /**
     * The full decoded list and the subset whose parent is the selected series; the adapter
     * receives both.
     */
    List<CarSeriesListData.CarSeries> carSeriesList;
    List<CarSeriesListData.CarSeries> carSerieList = new ArrayList<>();
    CarSeriesListData.CarSeries carSeries;


    @Override
    protected int getLayout() {
        return R.layout.activity_car_series2;
    }

    @Override
    protected boolean isTranslate() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        // The serializable series supplies the title and the id used to pick its children from the
        // JSON list.
        carSeries= (CarSeriesListData.CarSeries) getIntent().getSerializableExtra("carSeriesData");
        tv_title.setText(carSeries.getText());
        // The TypeToken carries the generic List<CarSeries> type, so Gson builds typed elements
        // rather than plain maps.
        carSeriesList = new Gson().fromJson(getIntent().getStringExtra("carSeriesListData"),
                new TypeToken<List<CarSeriesListData.CarSeries>>() {
                }.getType());
        for(CarSeriesListData.CarSeries carSeries1:carSeriesList){
            if(carSeries1.getParentId().equals(carSeries.getId())){
                carSerieList.add(carSeries1);
            }
        }
        initRecycleView();
    }


    private void initRecycleView() {
        expandleAdapter = new ExpandleAdapter(mContext, carSerieList, carSeriesList);
        expandableListView.setAdapter(expandleAdapter);
        expandleAdapter.setOnItemChildClick(new ExpandleAdapter.OnItemChildClick() {
            @Override
            public void onItemClick(CarSeriesListData.CarSeries carData) {
                Intent intent = new Intent(mContext, CarTypeActivity.class);
                intent.putExtra("carSeriesData", carData);
                startActivityForResult(intent, 1000);
            }
        });
        // When there is only one child group, it is expanded right away.
        if(carSerieList.size()==1){
            expandableListView.expandGroup(0);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, returns the carTypeData extra to the caller
        // and finishes; a cancelled child screen leaves this screen open.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("carTypeData", data.getSerializableExtra("carTypeData"));
            setResult(RESULT_OK,intent);
            finish();
        }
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
