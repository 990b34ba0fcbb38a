/*
 * Shows the profile screen. It reads the stored user, tenant and user-info JSON from SPUtil,
 * displays the user and tenant names, and shows the management entry and its divider only for
 * business type 10331003. Clicks open the wallet, shop insurance, shop info, management and
 * settings screens. The shop-info screen is started for request 1000, and its returned tenant
 * updates the name and the management entry. Logout happens either from the button or from a
 * finish2 broadcast, and both paths clear the token and userId, open login, send
 * broadcast_login_out locally and finish. The receiver is registered in initEventAndData and
 * unregistered in onDestroy.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.SimpleActivity;
import com.soltavex.goodfix.model.bean.TenantListData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.SPUtil;

public class MineActivity extends SimpleActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_tenantname)
    TextView tv_tenantname;
    @BindView(R.id.tv_context)
    TextView tv_context;
    @BindView(R.id.rel_management)
    RelativeLayout rel_management;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.iv_traval)
    ImageView iv_traval;
    @BindView(R.id.tv_insurance)
    TextView tv_insurance;
    @BindView(R.id.tv_wallet)
    TextView tv_wallet;
    @BindView(R.id.ll_store)
    LinearLayout ll_store;

    /**
     * Filled from the JSON strings stored under LOGIN_USER, LOGIN_TENANT and LOGIN_USERINFO; user
     * and tenant must be present, or the lines that read their names throw.
     */
    UserData.UserInfo.User user;

    UserData.UserInfo.Tenant tenant;

    UserData.UserInfo userinfo;


    @Override
    protected int getLayout() {
        return R.layout.activity_mine;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("个人中心");
        // Registers with the context-wide broadcast system, not LocalBroadcastManager, for the
        // finish2 action; onDestroy unregisters it, so the two calls must stay paired.
        IntentFilter intentFilter = new IntentFilter("finish2");
        registerReceiver(broadcastReceiver, intentFilter);
        user = new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_USER"), UserData.UserInfo.User.class);
        tenant = new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_TENANT"), UserData.UserInfo.Tenant.class);
        userinfo = new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_USERINFO"), UserData.UserInfo.class);
        Log.i("MineActivity",new Gson().toJson(userinfo));
        tv_username.setText(user.getUserName());
        tv_tenantname.setText(tenant.getTenantName());
        //只有业务类型 10331003 显示管理入口
        if (tenant.getBusinessType().equals("10331003")) {
            rel_management.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            rel_management.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_back, R.id.rel_wallet, R.id.rel_shopinsurance, R.id.ln_shop, R.id.rel_setup, R.id.tv_logout, R.id.rel_management,R.id.tv_context})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rel_wallet:
                startActivity(new Intent(mContext, StoreWalletActivity.class));
                break;
            case R.id.rel_shopinsurance:
                startActivity(new Intent(mContext, ShopInsuranceActivity.class));
                break;
            case R.id.ln_shop:
                Intent intent3 = new Intent(mContext, MyShopInfoActivity.class);
                // Request code 1000 is the code onActivityResult matches to read the chosen
                // tenant.
                startActivityForResult(intent3, 1000);
                break;
            case R.id.rel_management: //管理信息
                startActivity(new Intent(mContext, ManagementActivity.class));
                break;
            case R.id.rel_setup: //系统设置
                startActivity(new Intent(mContext, SetUpActivity.class));
                break;
            case R.id.tv_logout://退出登录
                // Logout clears the stored token and userId, opens login, notifies local listeners
                // through broadcast_login_out, and then closes this screen.
                SPUtil.put(mContext,"ACCESS_TOKEN","");
                SPUtil.put(mContext,"userId","");
                startActivity(new Intent(mContext, LoginActivity.class));
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("broadcast_login_out"));
                finish();
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 1000 is handled; the returned intent must carry a
        // TenantListData.TenantData under selectData.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1000:
                        TenantListData.TenantData tenantData = (TenantListData.TenantData) data.getSerializableExtra("selectData");
                        tv_tenantname.setText(tenantData.getTENANT_NAME());
                        Log.i("BUSINESS_TYPE--",tenantData.getBUSINESS_TYPE());
                        // Same business-type check as initEventAndData, applied to the newly
                        // chosen tenant; the stored LOGIN_TENANT is not changed here.
                        if (tenantData.getBUSINESS_TYPE().equals("10331003")) {
                            rel_management.setVisibility(View.VISIBLE);
                            view_line.setVisibility(View.VISIBLE);
                        } else {
                            rel_management.setVisibility(View.GONE);
                            view_line.setVisibility(View.GONE);
                        }

                        break;
                }
                break;

        }
    }

    /**
     * Runs the same logout steps as the logout button whenever a finish2 broadcast arrives.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            SPUtil.put(mContext,"ACCESS_TOKEN","");
            SPUtil.put(mContext,"userId","");
            startActivity(new Intent(mContext, LoginActivity.class));
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("broadcast_login_out"));

            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);//解除广播
    }


}
