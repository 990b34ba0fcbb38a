/*
 * Shows a pinyin-indexed list of top-level car series and lets the user narrow it by keyword or
 * jump to a letter with the side bar. The presenter's list response fills intentList with every
 * entry and provinceList with the entries whose parent id is "0". Each display update copies a
 * list through filledData, sorts it with pinyinComparator and hands it to the adapter. Tapping a
 * row opens CarSeries2Activity for a result. A RESULT_OK reply is passed straight back to this
 * screen's caller with the same "carTypeData" extra, and then this screen closes.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.CarSeriesListData;
import com.soltavex.goodfix.pinyin.CharacterParser;
import com.soltavex.goodfix.pinyin.PinyinComparator;
import com.soltavex.goodfix.precenter.CarSeriesPresenter;
import com.soltavex.goodfix.precenter.contract.CarSeriesContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.CarSeriesAdapter;
import com.soltavex.goodfix.ui.weight.SideBar;
import com.soltavex.goodfix.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CarSeriesActivity extends BaseActivity<CarSeriesPresenter> implements CarSeriesContract.View {
    String TAG=CarSeriesActivity.class.getSimpleName();
    @BindView(R.id.carseries_listview)
    ListView carseries_listview;
    @BindView(R.id.carseries_sidebar)
    SideBar sideBar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    /**
     * The list the adapter currently shows. It is replaced, never edited in place, on each update,
     * and item clicks index into it, so it has to stay the same list the adapter was last given.
     */
    private List<CarSeriesListData.CarSeries> SourceDateList;
    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private CarSeriesAdapter adapter;

    /**
     * Entries whose parent id is "0", rebuilt on every list response. Both search paths filter
     * only this list, so only top-level series can be found by keyword.
     */
    private List<CarSeriesListData.CarSeries> provinceList =new ArrayList<>();//记录数据源
    /**
     * Every entry of the last response, parents and children alike; on a row click it is sent to
     * the next screen as its toString() text.
     */
    private List<CarSeriesListData.CarSeries> intentList = new ArrayList<>();//记录intent传递集合
    /**
     * Scratch list for keyword matches, cleared before each filter pass.
     */
    private List<CarSeriesListData.CarSeries> selectList =new ArrayList<>();//部分数据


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
        return R.layout.activity_car_series;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }

    protected void initEventAndData() {
        // The dialog stays up until getCarSeriesListSuccess or showError dismisses it.
        showLoadingDialog("正在加载中");

        // 实例化汉字转拼音类
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        sideBar.setTextView(dialog);

        // The adapter is created before any data arrives, and later changes go through
        // updateListView rather than a new adapter.
        adapter = new CarSeriesAdapter(mContext,SourceDateList);
        carseries_listview.setAdapter(adapter);

        /** 自动加载数据 */
        mPresenter.getCarSeriesList();

        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {

            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = adapter.getPositionForSection(s.charAt(0));
                // Scrolls to the adapter's position for the touched letter's first char. This
                // relies on SourceDateList having been sorted with pinyinComparator before each
                // update.
                carseries_listview.setSelection(position);

            }
        });

        carseries_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // onActivityResult reacts to any RESULT_OK reply and does not look at request code
                // 1000.
                Intent intent=new Intent(mContext, CarSeries2Activity.class);
                // The row comes from SourceDateList, the filtered and sorted copy, so the position
                // matches what is on screen and not provinceList.
                intent.putExtra("carSeriesData",(Serializable) SourceDateList.get(position));
                intent.putExtra("carSeriesListData", intentList.toString());
                startActivityForResult(intent,1000);
            }
        });

        //监听搜索栏内容变化
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it, so a keyword made only of spaces
                // brings back the full top-level list.
                String keyword=et_search.getText().toString().trim();
                Log.i(TAG,keyword.toUpperCase());

                if (keyword.isEmpty()){
                    //数据源
                    SourceDateList = filledData(provinceList);
                    Collections.sort(SourceDateList, pinyinComparator);
                    adapter.updateListView(SourceDateList);
                }else {
                    //清空改集合数据
                    selectList.clear();
                    for (CarSeriesListData.CarSeries carSeries:provinceList){
                        // This is a case-sensitive substring test on the display text: with
                        // keyword "A", "AB" is kept and "ab" is dropped.
                        if (carSeries.getText().contains(keyword)){
                            selectList.add(carSeries);
                        }
                    }

                    SourceDateList = filledData(selectList);
                    Collections.sort(SourceDateList, pinyinComparator);
                    adapter.updateListView(SourceDateList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Only this exact message text is treated as an expired login: it shows a re-login toast
        // and opens LoginActivity. Any other message is only toasted.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void getCarSeriesListSuccess(CarSeriesListData carSeriesListData) {
        dissLoadingDialog();

        // Both lists are cleared first, so a repeated response replaces the data instead of adding
        // duplicates.
        intentList.clear();
        provinceList.clear();

        intentList.addAll(carSeriesListData.data);

        for (CarSeriesListData.CarSeries carSeries:carSeriesListData.data){
            // Parent id "0" marks a top-level series. equals is called on the id, so every entry
            // needs a non-null parent id.
            if (carSeries.getParentId().equals("0")){
                provinceList.add(carSeries);
            }
        }

        //数据源
        SourceDateList = filledData(provinceList);
        Collections.sort(SourceDateList, pinyinComparator);
        adapter.updateListView(SourceDateList);
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    /**
     * 为ListView填充数据
     */
    private List<CarSeriesListData.CarSeries> filledData(List<CarSeriesListData.CarSeries> date) {
        // Builds new CarSeries objects instead of changing the inputs, copying id, loaded, parent
        // id, text and type, and adds a one-letter pinyin key to each copy.
        List<CarSeriesListData.CarSeries> mSortList = new ArrayList<CarSeriesListData.CarSeries>();

        for (int i = 0; i < date.size(); i++) {
            CarSeriesListData.CarSeries sortModel = new CarSeriesListData.CarSeries();
            sortModel.setId(date.get(i).getId());
            sortModel.setLoaded(date.get(i).getLoaded());
            sortModel.setParentId(date.get(i).getParentId());
            sortModel.setText(date.get(i).getText());
            sortModel.setType(date.get(i).getType());

            // 汉字转换成拼音
            if ("".equals(date.get(i).getText())){
                // Empty text gets "#" here, which also keeps substring(0, 1) below from running on
                // an empty string.
                sortModel.setPinyin("#");
            }else {
                String pinyin = characterParser.getSelling(date.get(i).getText());
                // Takes the first char of the converted text. For example, a result of "beijing"
                // gives "B", while a result starting with "3" fails the [A-Z] test and gets "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();

                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    sortModel.setPinyin(sortString.toUpperCase());
                } else {
                    sortModel.setPinyin("#");
                }
            }

            mSortList.add(sortModel);
        }
        return mSortList;

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reply's "carTypeData" is copied into a new Intent for this screen's caller, and then
        // the screen finishes, so the whole pick chain closes together. A cancelled reply leaves
        // this screen open.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("carTypeData", data.getSerializableExtra("carTypeData"));
            setResult(RESULT_OK, intent);
            finish();
        }

    }

    @OnClick({R.id.iv_back,R.id.iv_search})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Runs the same filter as the text watcher. The watcher already refreshes on each
            // edit, so this click re-applies the current keyword.
            case R.id.iv_search:
                String keyword=et_search.getText().toString().trim();
                if (keyword.isEmpty()){
                    //数据源
                    SourceDateList = filledData(provinceList);
                    Collections.sort(SourceDateList, pinyinComparator);
                    adapter.updateListView(SourceDateList);
                }else {
                    //清空改集合数据
                    selectList.clear();
                    for (CarSeriesListData.CarSeries carSeries:provinceList){
                        if (carSeries.getText().contains(keyword)){
                            selectList.add(carSeries);
                        }
                    }

                    SourceDateList = filledData(selectList);
                    Collections.sort(SourceDateList, pinyinComparator);
                    adapter.updateListView(SourceDateList);
                }

        }
    }
}
