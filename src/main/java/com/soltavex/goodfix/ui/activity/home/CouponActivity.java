/*
 * Shows one coupon's details and redeems it on request. initEventAndData fills the views from the
 * starting intent's extras. The confirm button shows a loading dialog and asks the presenter to
 * consume the coupon. The presenter answers through showConsumecouponSuccess, showError or
 * tokenUnAuth. A successful redemption opens a CouponDialog whose two buttons either launch the
 * scan screen or simply close this one.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.ConsumeCouponBean;
import com.soltavex.goodfix.precenter.CouponPresenter;
import com.soltavex.goodfix.precenter.contract.CouponContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.ui.dialog.CouponDialog;
import com.soltavex.goodfix.ui.orc.ORCActivity;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.TimeUtil;
import com.soltavex.goodfix.util.ToastUtil;

public class CouponActivity extends BaseActivity<CouponPresenter> implements CouponContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_license)
    TextView tv_license;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_redeem_code)
    TextView tv_redeem_code;
    /**
     * Coupon fields taken from the intent extras, of which tenantId, code, lng and lat are also
     * sent with the redeem request.
     */
    String tenantId = "";
    String license = "";
    String beginTime = "";
    String endTime = "";
    String code = "";
    String lng = "";
    String lat = "";
    String name = "";
    CouponDialog couponDialog;
    /**
     * Coupon state code from the intent, which is 0 when the extra is absent.
     */
    int isuse;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_coupon;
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
    protected void initEventAndData() {
        tv_title.setText("优惠券核销");

        tenantId = getIntent().getStringExtra("tenantId");
        license = getIntent().getStringExtra("license");
        beginTime = getIntent().getStringExtra("beginTime");
        endTime = getIntent().getStringExtra("endTime");
        code = getIntent().getStringExtra("code");
        lng = getIntent().getStringExtra("lng");
        lat = getIntent().getStringExtra("lat");
        name = getIntent().getStringExtra("name");
        isuse = getIntent().getIntExtra("isuse", 0);
        Log.i("tenantId--", tenantId);
        tv_name.setText(name);
        // Codes 0 to 3 map to not claimed, usable, used and expired, and any other value leaves
        // the layout's default status text.
        if (isuse == 0) {
            tv_status.setText("未领用");
        }
        if (isuse == 1) {
            tv_status.setText("可使用");
        }
        if (isuse == 2) {
            tv_status.setText("已使用");
        }
        if (isuse == 3) {
            tv_status.setText("已经过期");
        }

        String statrtime = TimeUtil.getDateTimeFromMillisecond2(TimeUtil.timeStrToSecond(beginTime));
        String endtime = TimeUtil.getDateTimeFromMillisecond2(TimeUtil.timeStrToSecond(endTime));
        tv_time.setText(statrtime + "-" + endtime);
        tv_license.setText(license);
        tv_redeem_code.setText(code);


    }

    @OnClick({R.id.iv_back, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // The loading dialog opened here is closed by whichever presenter callback
                // answers, success or error.
                showLoadingDialog("");
                // Redeems the coupon identified by tenantId and code, also sending the intent's
                // lng and lat.
                mPresenter.getConsumecoupon(tenantId, code, "1", lng, lat);
                break;
        }
    }

    @Override
    public void showConsumecouponSuccess(ConsumeCouponBean consumeCouponBean) {
        dissLoadingDialog();
        // Only the first entry of the response data is read, so a successful response must carry
        // at least one entry. Error "0" opens the dialog and "1" to "3" show a toast. Any other
        // code, or an unsuccessful response, only closes the loading dialog.
        if (consumeCouponBean.isSuccess()) {

            if (consumeCouponBean.getData().get(0).error.equals("0")) {
                showCouponDialog();
            }

            if (consumeCouponBean.getData().get(0).error.equals("1")) {
                ToastUtil.shortShow("已经核销，无法重复核销");
            }

            if (consumeCouponBean.getData().get(0).error.equals("2")) {
                ToastUtil.shortShow("参数不正确");
            }

            if (consumeCouponBean.getData().get(0).error.equals("3")) {
                ToastUtil.shortShow("没有查询到数据");
            }
        }
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // An error whose message equals this exact text is treated as an expired login and sends
        // the user to LoginActivity, while every other message is shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    private void showCouponDialog() {
        couponDialog = new CouponDialog(mContext);
        couponDialog.setClickListenner(new CouponDialog.ClickListenner() {
            @Override
            public void cancle() {
                // Launches the scan screen with the tenant and the stored access token. This
                // screen then finishes at once, so going back from the scan screen does not return
                // here.
                Intent intent = new Intent(mContext, ORCActivity.class);
                intent.putExtra("tenantId", tenantId);
                intent.putExtra("token", SPUtil.getString(mContext, "ACCESS_TOKEN"));
                startActivityForResult(intent, REQUEST_CODE_SCAN);
                finish();
                couponDialog.dismiss();
            }

            @Override
            public void commit() {
                finish();
                couponDialog.dismiss();
            }
        });
        couponDialog.show();
    }

    /**
     * Request code used when launching the scan screen from the dialog.
     */
    public final int REQUEST_CODE_SCAN = 111;
}
