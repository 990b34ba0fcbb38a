/*
 * Form for adding a withdrawal bank account. On start it shows a loading dialog and asks the
 * presenter for both the bank list and the province/city tree. The banks are kept to hand to
 * BankCardActivity, and the regions become a two-level PickerView that fills the city field. The
 * chosen bank comes back through onActivityResult with code 100, and the account number is
 * regrouped into blocks of four as it is typed. The sure button validates the fields before
 * calling SaveBankAccount, and a successful save closes the screen.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.BankCardData;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.domian.CityModel;
import com.soltavex.goodfix.model.domian.ProvinceData;
import com.soltavex.goodfix.model.domian.ProvinceModel;
import com.soltavex.goodfix.precenter.AccountWithdrawalPresenter;
import com.soltavex.goodfix.precenter.contract.AccountWithdrawalContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.BankUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.youth.picker.PickerView;
import com.youth.picker.entity.PickerData;
import com.youth.picker.listener.OnPickerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 增加账户
 */

public class AccountWithdrawalActivity extends BaseActivity<AccountWithdrawalPresenter> implements AccountWithdrawalContract.View {

    @BindView(R.id.ed_accountname)
    EditText ed_accountname;
    @BindView(R.id.tv_name)
    TextView tv_name;  // 开户银行
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ed_bankaccount)
    EditText ed_bankaccount;
    @BindView(R.id.rel_address)
    RelativeLayout rel_address;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ed_branch)
    EditText ed_branch;
    @BindView(R.id.tv_bankcard)
    TextView tv_bankcard;
    /**
     * Stays null until showuRegionList builds it, so address taps made before the region list
     * arrives do nothing.
     */
    PickerView pickerView;
    /**
     * Server id of the bank returned by BankCardActivity, sent with the save request. It stays
     * null until a result comes back.
     */
    String bankId;




    /**
     * Appended to by showuBankinfo and passed whole to BankCardActivity as an intent extra.
     */
    private ArrayList<BankCardData.BankCardBean> bankcardlist = new ArrayList<>();
    /**
     * Name of the chosen bank. It is sent to BankCardActivity as bankName and replaced by that
     * screen's result.
     */
    String bankCard = "";
    int position = -1;
    /**
     * Province names in server order, which form the picker's first column. Filled by
     * initProvinceDatas.
     */
    protected String[] mProvinceDatas;
    /**
     * Maps each province name to its city names, which form the picker's second column.
     */
    protected Map<String, String[]> mCitisDatasMap = new HashMap<>();
    protected Map<String, String[]> mDistrictDatasMap = new HashMap<String, String[]>();
    protected Map<String, String> mZipcodeDatasMap = new HashMap<>();
    protected String mCurrentProviceName;
    protected String mCurrentCityName;
    protected String mCurrentDistrictName="";
    protected String mCurrentZipCode="";




    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent=new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_account_withdrawal;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("转出账户");
        // The watcher reformats every edit of the account number. setContent later compares that
        // formatted text with BankUtil's filtered value.
        ed_bankaccount.addTextChangedListener(watcher);
        showLoadingDialog("");
        // Both requests share one loading dialog, which only showuRegionList or showError
        // dismisses, so a bank-list reply alone leaves it showing.
        mPresenter.getBankinfo();
        mPresenter.RegionList();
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





    @OnClick({R.id.rel_bankcard_select, R.id.rel_address,R.id.tv_sure,R.id.iv_back})
    public void onClick(View view){
        switch (view.getId()) {
            // 选择银行卡
            case R.id.rel_bankcard_select:
                // Request code 100 pairs with the check in onActivityResult, which also requires
                // result code 100.
                Intent intent=new Intent(mContext, BankCardActivity.class);
                intent.putExtra("bankName",bankCard);
                intent.putExtra("bankcardlist",bankcardlist);
                startActivityForResult(intent,100);
                break;
            case R.id.rel_address:
                if (pickerView != null) {
                    pickerView.show(rel_address);
                }
                break;
            case R.id.tv_sure:
                setContent();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Reads and trims every field, then checks them in order and toasts only the first failure:
     * bank, account name, account number, number validity, city, branch. The number passes only
     * when the text as typed equals BankUtil.stringFilter applied to it, and that filtered value
     * is what gets sent. The address sent is the city and branch joined with no separator, so city
     * "Hangzhou" and branch "Wulin" give "HangzhouWulin".
     */
    private void setContent() {
        String tvName = tv_name.getText().toString().trim();
        String edAccountname = ed_accountname.getText().toString().trim();
        String edBankaccount = ed_bankaccount.getText().toString().trim();
        String tvCity = tv_city.getText().toString().trim();
        String edBranch = ed_branch.getText().toString().trim();

        String banknamber = BankUtil.stringFilter(edBankaccount);
        String bankAddress = tvCity + edBranch;

        if (tvName == null || tvName.equals("")) {
            ToastUtil.shortShow("请选择开户银行");
        } else if (edAccountname == null || edAccountname.equals("")) {
            ToastUtil.shortShow("请输入账户名称");
        } else if (edBankaccount == null || edBankaccount.equals("")) {
            ToastUtil.shortShow("请输入银行账号");
        } else if (!edBankaccount.equals(banknamber)) {
            ToastUtil.shortShow("你输入的银行账号有误");
        } else if (tvCity == null || tvCity.equals("")) {
            ToastUtil.shortShow("请选择银行所在省份和城市");
        } else if (edBranch == null || edBranch.equals("")) {
            ToastUtil.shortShow("请输入支行名称");
        } else {
            mPresenter.SaveBankAccount(banknamber,tvName,edAccountname,bankAddress,bankId);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // bankId is taken even when the returned name is empty, but the bank label changes only
        // for a non-empty name, so an empty name keeps the old label.
        if (requestCode == 100 && resultCode == 100) {
            bankCard = data.getStringExtra("bankcard");
            bankId = data.getStringExtra("bankId");
            if (bankCard !=null&&!bankCard.equals("")){
                tv_name.setText(bankCard);
            }
        }
    }

    /**
     * Flattens the region tree into the picker's two columns. For example, provinces A with cities
     * a1, a2 and B with b1 give mProvinceDatas [A, B] and mCitisDatasMap {A:[a1,a2], B:[b1]}, and
     * A and a1 become the current names. A repeated province name overwrites its earlier city
     * array. Any Throwable, such as one from a null province or city list, is caught and logged,
     * leaving the arrays as far as they got.
     */
    protected void initProvinceDatas(List<ProvinceModel> list) {
        Log.i("list--", new Gson().toJson(list));
        try {
            List<ProvinceModel> provinceList = list;
            Log.i("provinceList--", new Gson().toJson(list));
            if (provinceList != null && !provinceList.isEmpty()) {
                mCurrentProviceName = provinceList.get(0).getRegionName();// 第一个元素值设为当前省名字
                List<CityModel> cityList = provinceList.get(0).getRegionList();// 获取省下属城市List
                if (cityList != null && !cityList.isEmpty()) {
                    mCurrentCityName = cityList.get(0).getRegionName();// 第一个元素值设为当前城市名字
                }
            }
            mProvinceDatas = new String[provinceList.size()];
            for (int i = 0; i < provinceList.size(); i++) {
                mProvinceDatas[i] = provinceList.get(i).getRegionName();// 设置全部省数组
                List<CityModel> mCityModelList = provinceList.get(i)
                        .getRegionList();
                String[] mCitiesDatas = new String[mCityModelList.size()];
                for (int j = 0; j < mCityModelList.size(); j++) {
                    mCitiesDatas[j] = mCityModelList.get(j).getRegionName();
                }
                Log.i("yyauuaa", mProvinceDatas.length + "----");
                mCitisDatasMap.put(provinceList.get(i).getRegionName(),
                        mCitiesDatas); // 设置全部市
                Log.i("mProvinceDatas--", new Gson().toJson(mCitisDatasMap));

            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showuBankinfo(BankCardData bankCardData) {
        // Appends without clearing. The list is filled by the single request made at screen start.
        bankcardlist.addAll(bankCardData.getData());

    }

    /**
     * Builds the picker from the freshly flattened regions: provinces in the first column, each
     * province's cities in the second, and an empty map for the fourth level. OnPickerClick writes
     * the picker's selection text into the city field and closes the picker.
     */
    @Override
    public void showuRegionList(ProvinceData provinceData) {
        dissLoadingDialog();
        Log.i("provinceModel--", new Gson().toJson(provinceData));
        initProvinceDatas(provinceData.getData().getRegionList());
        PickerData data = new PickerData();
        data.setFirstDatas(mProvinceDatas);
        data.setSecondDatas(mCitisDatasMap);
        data.setFourthDatas(new HashMap<String, String[]>());

        Log.i("data--", new Gson().toJson(data));
        pickerView = new PickerView(this, data);

        pickerView.setOnPickerClickListener(new OnPickerClickListener(){
            @Override
            public void OnPickerClick(PickerData data){
                tv_city.setText(data.getSelectText());
                pickerView.dismiss();
            }

            @Override
            public void OnPickerConfirmClick(PickerData data) {

            }

        });
    }

    /**
     * When the screen was opened from AccountActivity, closing returns there, and its onResume
     * reloads the account list.
     */
    @Override
    public void showuSaveBankAccount(QueryTradeBean queryTradeBean) {
        ToastUtil.shortShow("保存成功");
        finish();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }



    /**
     * Regroups the account number into blocks of four. All spaces are stripped, a space is added
     * after every fourth character, and a trailing space is dropped. Typing a ninth digit after
     * "6222 0202" gives "622202021", which is rebuilt as "6222 0202 1". Below four characters the
     * text is left as typed.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString().trim().replace(" ", "");
            String mystr = "";
            // 少于4位数时无需空格
            if (str.length() >= 4) {
                // 移除监听器
                ed_bankaccount.removeTextChangedListener(watcher);
                for (int i = 0; i < str.length(); i++) {
                    mystr += str.charAt(i);
                    // True at indexes 3, 7, 11 and so on, that is, after the 4th, 8th and 12th
                    // characters.
                    if ((i + 1) % 4 == 0) {
                        mystr += " ";
                    }
                }
                // 如果字符串最后一位是空格则去除空格
                if (mystr.endsWith(" ")) {
                    mystr = mystr.substring(0, mystr.length() - 1);
                }
                // 设置新字符串 要先移除监听 不然会造成死循环
                ed_bankaccount.setText(mystr);
                // 增加监听
                ed_bankaccount.addTextChangedListener(watcher);
                // 调整光标位置为最后
                ed_bankaccount.setSelection(ed_bankaccount.getText().toString().length());
            }
        }
    };


}
