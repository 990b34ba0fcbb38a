/*
 * Runs the settings screen: initEventAndData loads the logged-in user and user info from stored
 * JSON, shows the change-phone row only for managers, and registers a receiver that closes the
 * screen on a finishmsg broadcast. onClick routes each tapped row to another screen, to the
 * customer-service dialog, or back; the change-phone route reuses the user loaded at start, so it
 * relies on initEventAndData having run. Errors arrive through showError, which turns one exact
 * message into a redirect to login.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.Native.ChangPhoneActivity;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.SetUpPresenter;
import com.soltavex.goodfix.precenter.contract.SetUpContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.CustomerDialog;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;

public class SetUpActivity extends BaseActivity<SetUpPresenter> implements SetUpContract.View {


    String TAG=getClass().getSimpleName();
    @BindView(R.id.rel_modifyphone)
    RelativeLayout rel_modifyphone;
    @BindView(R.id.view_modifyphone)
    View view_modifyphone;
    /**
     * A new dialog is created each time the customer row is tapped; the listener dismisses
     * whichever instance is current.
     */
    CustomerDialog customerDialog;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Both are filled in initEventAndData; user supplies the userCode passed to the change-phone
     * screen.
     */
    UserData.UserInfo.User user;
    UserData.UserInfo userinfo;
      /**
       * On finishmsg it relays a finish2 broadcast before finishing, so the close request also
       * reaches receivers registered for that action.
       */
      BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Intent intent1 = new Intent("finish2");
            sendBroadcast(intent1);
            SetUpActivity.this.finish();
        }
    };


    @Override
    public void showError(String msg) {
        // The loading dialog is dismissed first so it never stays up on either branch.
        dissLoadingDialog();
        // Only an exact match of this text is treated as an expired login: a toast asks the user
        // to log in again and LoginActivity is opened; any other message is shown as it is.
        if(msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent=new Intent(SetUpActivity.this,LoginActivity.class);
            startActivity(intent);
        }else{
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        // Hands this activity to the activity component for dependency injection.
        getActivityComponent().inject(this);
    }


    @Override

    protected int getLayout() {
        return R.layout.activity_setup;
    }

    @Override
    protected void initEventAndData() {
        // The receiver is registered during initialisation, so a finishmsg broadcast can only
        // close the screen after this point.
        IntentFilter filter = new IntentFilter("finishmsg");
        registerReceiver(broadcastReceiver, filter);
        tv_title.setText("");
        // Both values are parsed from the strings saved under LOGIN_USER and LOGIN_USERINFO; user
        // is read right after, so the stored user must be present.
        user = new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_USER"),UserData.UserInfo.User.class);
        userinfo=new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_USERINFO"), UserData.UserInfo.class);
        Log.i("InsuranceShareActivity", user.getUserId());
        // Manager accounts see the change-phone row and its divider; for everyone else both are
        // set to GONE, so they take no space in the layout.
        if (userinfo.isManage){
            rel_modifyphone.setVisibility(View.VISIBLE);
            view_modifyphone.setVisibility(View.VISIBLE);
        }else {
            rel_modifyphone.setVisibility(View.GONE);
            view_modifyphone.setVisibility(View.GONE);
        }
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
    /**
     * All listed ids share this handler; an id with no matching case falls to default and has no
     * effect.
     */
    @OnClick({R.id.iv_back, R.id.rel_modifypassd, R.id.rel_share, R.id.rel_privacy, R.id.rel_about, R.id.rel_clear, R.id.rel_modifyphone, R.id.rel_customer})
    public void onClick(View view){
        switch (view.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.rel_modifypassd:
                Intent intent = new Intent(mContext,UpdatePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.rel_modifyphone: //修改手机号
                // The access token comes from application-wide preferences and the user code from
                // the user parsed at start; both travel as the extras token and userCode.
                String token = SPUtil.getString(App.getInstance(), "ACCESS_TOKEN");
                Intent ChangPhone = new Intent(mContext, ChangPhoneActivity.class);
                ChangPhone.putExtra("token",token);
                ChangPhone.putExtra("userCode",user.getUserCode());
                startActivity(ChangPhone);
                break;
            case R.id.rel_customer: //联系客服
                    showNewlyDialog();
                break;
            case R.id.rel_share: //分享
                Intent intent2 = new Intent(mContext,ShareActivity2.class);
                startActivity(intent2);
                break;
            case R.id.rel_privacy: //隐私协议
                Intent intent4 = new Intent(mContext,PrivacyActivity.class);
                startActivity(intent4);
                break;
            case R.id.rel_about: //关于
                Intent intent3 = new Intent(mContext,AboutActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }
    /**
     * 联系客服
     */
    private void showNewlyDialog() {
        // The dialog displays the formatted number while commit dials its digit-only form.
        customerDialog=new CustomerDialog(mContext, "400-000-0000");
        customerDialog.setClickListenner(new CustomerDialog.ClickListenner() {
            @Override
            public void cancle() {
                customerDialog.dismiss();
            }

            @Override
            public void commit() {
                // The dialer intent is sent before the dialog is dismissed.
                callPhone("4000000000");
                customerDialog.dismiss();
            }
        });
        customerDialog.show();
    }

    public void callPhone(String phoneNum){
        // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the call
        // to the user; for example the digits 4000000000 become the URI tel:4000000000.
        Intent intent=new Intent(Intent.ACTION_DIAL);
        Uri data=Uri.parse("tel:"+phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

}
