/*
 * Screen that binds a phone number using an SMS code and a password, with a presenter making the
 * network calls. Tapping tv_code sends the phone number to getSmscode. On success,
 * getSmscodeSuccess keeps the returned session value in telSession and starts a 60-second
 * countdown that disables the button. Tapping tv_submission checks the three fields and calls
 * getBind with that session value. getBindSuccess finishes with RESULT_OK only when the server
 * reports true, and because the back key is consumed, a successful bind is the only way this
 * screen closes itself.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltavex.goodfix.R;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.QueryTradeBean;
import com.soltavex.goodfix.model.bean.SmscodeData;
import com.soltavex.goodfix.precenter.VerificationPhonePresenter;
import com.soltavex.goodfix.precenter.contract.VerificationPhoneContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.ToastUtil;

public class VerificationPhoneActivity extends BaseActivity<VerificationPhonePresenter> implements VerificationPhoneContract.View {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_submission)
    TextView tv_submission;


    /**
     * Created in initEventAndData and cancelled in onDestroy; the same instance is restarted after
     * each successful code request.
     */
    TimeCount time;
    /**
     * Session value from the last successful code request, sent unchanged with the bind request; a
     * later code request replaces it.
     */
    String telSession="";

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // An error whose text is exactly this Android message is treated as an expired login and
        // opens LoginActivity; any other text is shown as a toast.
        if (msg.equals("Calling startActivity() from outside of an Activity " +
                " context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")) {
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent = new Intent(VerificationPhoneActivity.this, LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_verification_phone;
    }

    @Override
    protected void initEventAndData() {
        // 60000 ms in total with 1000 ms ticks gives one label update per second for a minute.
        time = new TimeCount(60000, 1000);

    }


    @OnClick({R.id.tv_submission, R.id.tv_code})
    public void onClick(View view) {
        // All three fields are read and trimmed on every click, so whitespace-only input counts as
        // empty in the checks below.
        String phone = et_phone.getText().toString().trim();
        String code = et_code.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        switch (view.getId()) {

            case R.id.tv_code:
                if (phone == null || phone.isEmpty()){
                    ToastUtil.shortShow("请输入手机号");
                    return;
                }
                mPresenter.getSmscode(phone);

                break;
            case R.id.tv_submission:
                // Checks run in the order phone, code, password, and only the first missing field
                // is reported.
                if (phone == null || phone.isEmpty()){
                    ToastUtil.shortShow("请输入手机号");
                    return;
                }
                if (code == null || code.isEmpty()){
                    ToastUtil.shortShow("请输入验证码");
                    return;
                }
                if (password == null || password.isEmpty()){
                    ToastUtil.shortShow("请输入密码");
                    return;
                }

                mPresenter.getBind(phone,code,password,telSession);
                break;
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

    @Override
    public void getSmscodeSuccess(SmscodeData smscodeData) {
        dissLoadingDialog();
        // The countdown starts only after a successful response, so a failed request leaves
        // tv_code enabled for another try.
        telSession =smscodeData.getData().getTelSession();
        time.start();
    }

    @Override
    public void getBindSuccess(QueryTradeBean queryTradeBean) {
        dissLoadingDialog();
        // isData() is the server's verdict; on false the screen stays open for another attempt,
        // and on true the result carries type=finish for the calling activity.
        if (queryTradeBean.isData()){
            ToastUtil.shortShow("验证成功");
            Intent intent=new Intent();
            intent.putExtra("type","finish");
            setResult(RESULT_OK,intent);
            finish();
        }else {
            ToastUtil.shortShow("验证失败");
        }
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }


    /**
     * 验证码倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the button so a new code can be requested.
            tv_code.setText("获取验证码");
            tv_code.setEnabled(true);


        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Integer division floors the remaining time, so 42,300 ms left shows "(42s)重新获取".
            // Disabling on every tick keeps the button off for the whole countdown.
            if (tv_code != null) {
                tv_code.setEnabled(false);
                tv_code.setText("(" + millisUntilFinished / 1000 + "s)重新获取");
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise update tv_code after the activity is
        // gone.
        time.cancel();
        time = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key is swallowed so the user cannot leave without verifying
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return false;
        }
    }
}
