/*
 * Shows the user's shops in a list and lets them switch the active one. On start it reads the
 * stored login tenant, asks the presenter for the tenant list and shows a loading dialog. The
 * presenter answers through getTenantListSuccess, showError or tokenUnAuth. Tapping a row stores
 * that row in tenant and asks the presenter to check it, and tenantCheckedSuccess then writes that
 * tenant and the new access token to preferences before finishing with a result. getShopList and
 * handler fetch the same list directly over OkHttp, parsing it on the handler's thread.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.ResultTenantCheckData;
import com.soltavex.goodfix.model.bean.TenantListData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.MyShopInfoPresenter;
import com.soltavex.goodfix.precenter.contract.MyShopInfoContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.adapter.MyShopInfoAdapter;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class MyShopInfoActivity extends BaseActivity<MyShopInfoPresenter> implements MyShopInfoContract.View {

    final String TAG = MyShopInfoActivity.class.getSimpleName();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recycle_view)
    SuperRecyclerView recyclerView;
    /**
     * Login tenant read from preferences; getTenantListSuccess matches rows against its id, and
     * tenantCheckedSuccess overwrites its fields before saving it back.
     */
    UserData.UserInfo.Tenant data;
    List<TenantListData.TenantData> tenantDataList = new ArrayList<>();
    MyShopInfoAdapter myShopInfoAdapter;
    /**
     * Row last tapped, kept so tenantCheckedSuccess knows which tenant's fields to copy and
     * return.
     */
    TenantListData.TenantData tenant;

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
        return R.layout.activity_my_shop_info;
    }

    @Override
    protected int setIvBackRes() {
        return 0;
    }

    @Override
    protected int setTitleRes() {
        return 0;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("我的门店");
        // Must run before the list arrives, since getTenantListSuccess and handler dereference
        // data to mark the current tenant.
        data = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_TENANT"), new TypeToken<UserData.UserInfo.Tenant>() {
        }.getType());

        initRecycleView(recyclerView);
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);

        myShopInfoAdapter = new MyShopInfoAdapter(mContext, tenantDataList);
        recyclerView.setAdapter(myShopInfoAdapter);

        myShopInfoAdapter.setOnItemClick(new MyShopInfoAdapter.OnItemClick() {
            @Override
            public void select(TenantListData.TenantData tenantData) {
                Log.i(TAG, new Gson().toJson(tenantData));
                // Set before the request so tenantCheckedSuccess, which only receives the token
                // result, can still reach the chosen row.
                tenant = tenantData;
                mPresenter.tenantChecked(tenantData.getTENANT_ID() + "");
            }
        });
        showLoadingDialog("");
        // Same paging as getShopList's form: limit 10000, page 1, start 0, so one page is meant to
        // hold every tenant.
        mPresenter.getTenantList(10000, 1, 0);
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Only this exact message text is treated as an expired login and opens LoginActivity; any
        // other message is toasted as is.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void getTenantListSuccess(List<TenantListData.TenantData> tenantDatas) {
        dissLoadingDialog();
        // Filters the passed list in place. For rows [A ok, B other, C ok], i=1 removes B, i drops
        // to 0 and the loop's increment brings C to index 1, so C is still checked.
        for (int i = 0; i < tenantDatas.size(); i++) {
            TenantListData.TenantData tenantData = tenantDatas.get(i);
            // The row whose id equals the stored tenant id is marked selected, even if it is
            // removed just after for its check status.
            if (tenantData.getTENANT_ID().equals(data.getTenantId())) {
                tenantData.setSelect(true);
            }
            // Only rows whose check status string is exactly 10351002 stay in the list.
            if (!tenantData.getCHECK_STATUS().equals("10351002")) {
                Log.i("tenantData11", new Gson().toJson(tenantData));
                tenantDatas.remove(i);
                // stay on the same index so the element that moved into it is checked too
                i--;
            }
        }
        // The adapter keeps a reference to tenantDataList, so the list is refilled in place rather
        // than replaced.
        tenantDataList.clear();
        tenantDataList.addAll(tenantDatas);
        myShopInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void tenantCheckedSuccess(ResultTenantCheckData resultTenantCheckData) {
        dissLoadingDialog();
        // Copies each field of the tapped row into the stored login tenant so later reads of
        // LOGIN_TENANT reflect the switch.
        data.setBusinessType(tenant.getBUSINESS_TYPE());
        data.setCheckStatus(tenant.getCHECK_STATUS());
        data.setCompanyBusinessScope(tenant.getCOMPANY_BUSINESS_SCOPE());
        data.setEconomicCategory(tenant.getECONOMIC_CATEGORY());
        data.setLegalTel(tenant.getLEGAL_TEL());
        data.setLicenseEndDate(tenant.getLICENSE_END_DATE());
        data.setLicenseStartDate(tenant.getLICENSE_START_DATE());
        data.setLinkMan(tenant.getLINK_MAN());
        data.setLinkTel(tenant.getLINK_TEL());
        data.setLinkZip(tenant.getLINK_ZIP());
        data.setOrgNumber(tenant.getORG_NUMBER());
        data.setRemark(tenant.getREMARK());
        data.setRoadLicense(tenant.getROAD_LICENSE());
        data.setStatus(tenant.getSTATUS());
        data.setTenantAdd(tenant.getTENANT_ADD());
        data.setTenantAreaCode(tenant.getTENANT_AREA_CODE());
        data.setTenantAreaDisplay(tenant.getTENANT_AREA_DISPLAY());
        data.setTenantId(tenant.getTENANT_ID());
        data.setTenantName(tenant.getTENANT_NAME());
        data.setTenantNum(tenant.getTENANT_NUM());
        SPUtil.put(mContext, "LOGIN_TENANT", new Gson().toJson(data));
        // The check response carries the new access token, which replaces the one used for
        // requests.
        SPUtil.put(mContext, "ACCESS_TOKEN", resultTenantCheckData.getData());

        Intent intent = new Intent();
        // Result for the caller under selectData; the broadcast also tells any listening component
        // that the shop changed before this screen closes.
        intent.putExtra("selectData", tenant);
        setResult(RESULT_OK, intent);
        sendBroadcast(new Intent("com.check.shop.success"));
        finish();
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    private void getShopList() {
        // 1.拿到 OKhttpClient 对象
        OkHttpClient mOkHttpClient = new OkHttpClient();
        //1.拿到要请求的链接
        String url = Constants.HOST + "register/tenantregister/list";
        // 2.创建 Request 对象，设置一个url地址（设置请求方式）
        RequestBody formBody = new FormBody.Builder()
                .add("access_token", SPUtil.getString(mContext, "ACCESS_TOKEN"))
                .add("limit", "10000")
                .add("page", "1")
                .add("start", "0")
                .build();
        // The request is sent as a form POST with the current access token read from preferences.
        Request request = new Request.Builder()
                .url(url).post(formBody).build();
        // 3.创建一个Call对象,参数就是Request请求对象
        Call call = mOkHttpClient.newCall(request);
        // 4.请求加入调度，重写回调方法
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 请求失败执行的方法
                Log.i("bbbbbbbbbbbbbbbbbbbbbbb", String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 请求成功执行的方法
                String str = response.body().string();

                // The response callback is not on the UI thread, so the body is sent through
                // handler to be parsed and shown there.
                Message message = new Message();
                message.what = 1;
                message.obj = str;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Created with the current thread's looper when the activity is built, so handleMessage runs
     * on that thread and may touch views.
     */
    Handler handler = new Handler() {

        //重写handleMessage方法,解析返回的门店列表
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str = (String) msg.obj;
            dissLoadingDialog();
            TenantListData tenantListData = new Gson().fromJson(str, new TypeToken<TenantListData>() {
            }.getType());

            tenantDataList.clear();
            // Unlike getTenantListSuccess, this path keeps every row whatever its check status.
            tenantDataList.addAll(tenantListData.getData());

            for (TenantListData.TenantData tenantData : tenantDataList) {
                if (tenantData.getTENANT_ID().equals(data.getTenantId())) {
                    tenantData.setSelect(true);
                }
            }

            myShopInfoAdapter.notifyDataSetChanged();
        }
    };


    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
