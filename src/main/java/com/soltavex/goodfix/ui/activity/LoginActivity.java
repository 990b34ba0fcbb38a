/*
 * Runs a login screen with two modes: phone-number login, and shop-account login, which needs a
 * shop number as well. Text watchers on the account, password and shop fields refresh the cached
 * trimmed values in accountNum, password and shopNum. They also enable the login button only when
 * every field the current mode needs is non-blank. A login click hands those cached values to the
 * presenter. The loginSuccess and showError callbacks dismiss the loading dialog, and loginSuccess
 * stores the session values, broadcasts "broadcast_switch_complete" and finishes with RESULT_OK.
 * Two direct OkHttp helpers post the same kind of form themselves and route their results through
 * handler back to the main thread.
 */
package com.soltavex.goodfix.ui.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.Native.AllowActivity;
import com.soltavex.goodfix.Native.ForgotPWDActivity;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.LoginData;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.LoginPrecenter;
import com.soltavex.goodfix.precenter.contract.LoginContract;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.SystemUtil;
import com.soltavex.goodfix.util.ToastUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoginActivity extends BaseActivity<LoginPrecenter> implements LoginContract.View {
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_change)
    TextView tv_change;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.iv_password_clear)
    ImageView iv_password_clear;
    @BindView(R.id.iv_password)
    ImageView iv_password;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_phone)
    TextView tv_phone;//手机号登陆
    @BindView(R.id.tv_store)
    TextView tv_store;
    @BindView(R.id.ln_phone_login)
    LinearLayout ln_phone_login;
    @BindView(R.id.phone_line)
    TextView phone_line;
    @BindView(R.id.store_line)
    TextView store_line;
    @BindView(R.id.ln_store_login)
    LinearLayout ln_store_login;

    @BindView(R.id.et_shop)
    EditText et_Shop;
    @BindView(R.id.iv_shop)
    ImageView iv_shop;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.line_shop)
    LinearLayout line_shop;//门店账号

    @BindView(R.id.rel_forget_password)
    RelativeLayout rel_forget_password;
    String TAG = this.getClass().getSimpleName();
    /**
     * Toggled only by the iv_password click; true means the password is shown as plain text and
     * the icon is icon_show.
     */
    boolean passwordIsShown = false;
    /**
     * True selects shop-account mode, where login also needs the shop number; every text watcher
     * and the login click branch on this flag.
     */
    boolean phoneOrAccountLogin = false;//是否门店账号登陆
    /**
     * Cached trimmed field values, rewritten by the check* methods. The login click reads these
     * rather than the EditTexts, so they are only as fresh as the last text change or validation
     * call.
     */
    String accountNum, shopNum, password;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_newlogin;
    }

    @Override
    protected void initEventAndData() {
        // Phone mode is the starting mode, so the account field starts capped at 11 characters;
        // switching to shop mode clears the filters and switching back restores the cap.
        et_account.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Deferred until the first pre-draw, because the tab labels have no measured width yet.
        setWidth();
        // When a field gains focus, its underline slides in from the right screen edge
        // (translationX from screen width to 0) and takes the highlight colour; losing focus only
        // resets the colour, with no animation back.
        et_Shop.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    startTranslationAnimtorOut(view3, SystemUtil.getScreenWidth(mContext), 0);
                    view3.setBackgroundColor(getResources().getColor(R.color.toast_line));
                } else {
                    view3.setBackgroundColor(getResources().getColor(R.color.toast_bg));
                }
            }
        });
        et_Shop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon shows only while the shop field has non-blank text; checkEtShop
                // also refreshes shopNum as a side effect.
                if (checkEtShop()) {
                    iv_shop.setVisibility(View.VISIBLE);
                } else {
                    iv_shop.setVisibility(View.GONE);
                }
                // Revalidates the login button for the active mode; in phone mode the shop field
                // is ignored, so text typed there cannot enable login.
                if (phoneOrAccountLogin) {//门店账号登陆
                    checkShopNumLogin();
                } else {
                    checkPhoneLogin();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    startTranslationAnimtorOut(view1, SystemUtil.getScreenWidth(mContext), 0);
                    view1.setBackgroundColor(getResources().getColor(R.color.toast_line));
                } else {
                    view1.setBackgroundColor(getResources().getColor(R.color.toast_bg));
                }
            }
        });
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (checkEtAccount()) {
                    iv_account.setVisibility(View.VISIBLE);
                } else {
                    iv_account.setVisibility(View.GONE);
                }
                if (phoneOrAccountLogin) {//门店账号登陆
                    checkShopNumLogin();
                } else {
                    checkPhoneLogin();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    startTranslationAnimtorOut(view2, SystemUtil.getScreenWidth(mContext), 0);
                    view2.setBackgroundColor(getResources().getColor(R.color.toast_line));
                } else {
                    view2.setBackgroundColor(getResources().getColor(R.color.toast_bg));
                }

            }
        });
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The show/hide and clear icons for the password appear and disappear together,
                // driven by the trimmed password, so a password of only spaces keeps both hidden.
                if (checkEtPassword()) {
                    iv_password.setVisibility(View.VISIBLE);
                    iv_password_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_password.setVisibility(View.GONE);
                    iv_password_clear.setVisibility(View.GONE);
                }
                if (phoneOrAccountLogin) {//门店账号登陆
                    checkShopNumLogin();
                } else {
                    checkPhoneLogin();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sizes each tab underline to its label's measured width, with a height of 3 px. This runs in
     * a pre-draw listener because measured widths are 0 before layout. The listener removes itself
     * once applied, since setting layout params requests another layout; returning true lets the
     * draw go ahead.
     */
    private void setWidth() {
        final ViewTreeObserver vto1 = tv_phone.getViewTreeObserver();
        vto1.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                int codeWidth = tv_phone.getMeasuredWidth();
                int passWidth = tv_store.getMeasuredWidth();
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) phone_line.getLayoutParams();
                params.width = codeWidth;
                params.height = 3;
                phone_line.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) store_line.getLayoutParams();
                params1.width = passWidth;
                params1.height = 3;
                store_line.setLayoutParams(params1);
                tv_phone.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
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
        // The dialog is closed first so that the toast is not left behind a still-showing loading
        // dialog.
        dissLoadingDialog();
        ToastUtil.shortShow(msg);
    }

    /**
     * One handler for every clickable view, dispatched on the view id.
     */
    @OnClick({R.id.iv_back, R.id.iv_shop, R.id.iv_account, R.id.iv_password_clear,
            R.id.iv_password, R.id.tv_login, R.id.tv_change, R.id.tv_stroll, R.id.ln_phone_login,
            R.id.ln_store_login,R.id.tv_forget_password,R.id.tv_store_permit})
    public void onCklick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_shop:
                et_Shop.setText("");
                break;
            case R.id.iv_account:
                et_account.setText("");
                break;
            case R.id.iv_password_clear:
                et_password.setText("");
                break;
            case R.id.iv_password:
                // Swapping the transformation method switches between masked and plain display
                // without touching the text itself.
                if (passwordIsShown) {
                    passwordIsShown = false;
                    iv_password.setImageResource(R.mipmap.icon_hide);
                    et_password.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordIsShown = true;
                    iv_password.setImageResource(R.mipmap.icon_show);
                    et_password.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.tv_login:
                // Shop mode needs no extra check here, because the button is only enabled once all
                // three fields are non-blank. Phone mode must also pass SystemUtil.isMobileNO; if
                // it fails, a toast is shown and no dialog or request starts.
                if (phoneOrAccountLogin) {
                    showLoadingDialog("正在登录");
                    mPresenter.shopNumberLogin(shopNum,accountNum,password);
                } else {
                    if (checkIsPhone()) {
                        showLoadingDialog("正在登录");
                        mPresenter.phoneLogin(accountNum, password);
                    } else {
                        ToastUtil.shortShow("手机格式不正确");
                    }
                }
                break;
            // Flips the mode. Clearing the three fields fires their watchers, which reset the
            // cached values and disable the login button. Unlike the tab rows, this toggle leaves
            // the underlines, tab colours, forget-password row and tv_number label unchanged.
            case R.id.tv_change:
                if (phoneOrAccountLogin) {
                    phoneOrAccountLogin = false;
                    line_shop.setVisibility(View.GONE);
                    et_account.requestFocus();
                    et_account.setText("");
                    et_password.setText("");
                    et_Shop.setText("");
                    // The input type is set before the filters. The 11-character cap goes back on
                    // only in phone mode, and shop mode removes it by passing an empty filter
                    // array.
                    et_account.setInputType(InputType.TYPE_CLASS_NUMBER);
                    et_account.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                    tv_change.setText("门店账号登录");
                    tv_type.setText("手机号登录");
                } else {
                    phoneOrAccountLogin = true;
                    line_shop.setVisibility(View.VISIBLE);
                    et_Shop.requestFocus();
                    et_account.setText("");
                    et_password.setText("");
                    et_Shop.setText("");
                    et_account.setInputType(InputType.TYPE_CLASS_TEXT);
                    et_account.setFilters(new InputFilter[]{});
                    tv_change.setText("手机号登录");
                    tv_type.setText("门店账号登录");
                }
                break;
            // Logs in through the shop-number path with fixed shop, user and password values,
            // ignoring whatever is typed in the fields.
            case R.id.tv_stroll:
                showLoadingDialog("正在登录");
                mPresenter.shopNumberLogin("T00000","demo_user","PASSWORD_PLACEHOLDER");
                break;
            // Sets the mode outright instead of toggling it, so tapping the active tab again just
            // clears the fields and refocuses. The forget-password row is shown only in this mode.
            case R.id.ln_phone_login:
                phoneOrAccountLogin = false;
                phone_line.setVisibility(View.VISIBLE);
                store_line.setVisibility(View.INVISIBLE);
                line_shop.setVisibility(View.GONE);
                rel_forget_password.setVisibility(View.VISIBLE);
                tv_phone.setTextColor(getResources().getColor(R.color.toast_line));
                tv_store.setTextColor(getResources().getColor(R.color.title));
                et_account.requestFocus();
                et_account.setText("");
                et_password.setText("");
                et_Shop.setText("");
                et_account.setInputType(InputType.TYPE_CLASS_NUMBER);
                et_account.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                tv_number.setText("手机号");
                tv_change.setText("门店账号登录");
                tv_type.setText("手机号登录");
                break;
            // Mirror of the phone tab: it shows the shop row, hides forget-password, focuses the
            // shop field and drops the account length cap so that free-text account names fit.
            case R.id.ln_store_login:
                phoneOrAccountLogin = true;
                phone_line.setVisibility(View.INVISIBLE);
                store_line.setVisibility(View.VISIBLE);
                line_shop.setVisibility(View.VISIBLE);
                rel_forget_password.setVisibility(View.GONE);
                tv_phone.setTextColor(getResources().getColor(R.color.title));
                tv_store.setTextColor(getResources().getColor(R.color.toast_line));
                et_Shop.requestFocus();
                et_account.setText("");
                et_password.setText("");
                et_Shop.setText("");
                et_account.setInputType(InputType.TYPE_CLASS_TEXT);
                et_account.setFilters(new InputFilter[]{});
                tv_number.setText("账号");
                tv_change.setText("手机号登录");
                tv_type.setText("门店账号登录");
                break;
            case R.id.tv_forget_password:
                Intent ForgotPWD = new Intent(mContext, ForgotPWDActivity.class);
                startActivity(ForgotPWD);
                break;
            case R.id.tv_store_permit:
                Intent Allow = new Intent(mContext, AllowActivity.class);
                startActivity(Allow);
                break;
        }
    }

    /**
     * Each check* helper both refreshes its cached field and reports whether the trimmed text is
     * non-empty; callers rely on that side effect before reading the field.
     */
    private boolean checkEtShop() {
        shopNum = et_Shop.getText().toString().trim();
        return !shopNum.isEmpty();
    }

    private boolean checkEtAccount() {
        accountNum = et_account.getText().toString().trim();
        return !accountNum.isEmpty();
    }

    /**
     * Re-reads the account field instead of trusting accountNum, so the phone-format check always
     * sees the current text.
     */
    private boolean checkIsPhone() {
        accountNum = et_account.getText().toString().trim();
        return (SystemUtil.isMobileNO(accountNum));
    }

    private boolean checkEtPassword() {
        password = et_password.getText().toString().trim();
        return !password.isEmpty();
    }

    /**
     * Selected and enabled are kept in step: selected drives the button's look, enabled blocks
     * clicks.
     */
    private void checkPhoneLogin() {
        if (checkEtAccount() && checkEtPassword()) {
            tv_login.setSelected(true);
            tv_login.setEnabled(true);
        } else {
            tv_login.setSelected(false);
            tv_login.setEnabled(false);
        }
    }

    private void checkShopNumLogin() {
        // The && evaluation stops at the first blank field, so later fields' cached values are not
        // refreshed in that call.
        if (checkEtShop() && checkEtAccount() && checkEtPassword()) {
            tv_login.setSelected(true);
            tv_login.setEnabled(true);
        } else {
            tv_login.setSelected(false);
            tv_login.setEnabled(false);
        }
    }

    /**
     * Branches on getIsAgreement(). When it is 0, an empty ACCESS_TOKEN is stored and the user id
     * and token travel to UserWebActivity as extras. Otherwise the token and userId are persisted
     * directly. Both paths save the dict and tenant-user strings, then broadcast, set RESULT_OK
     * and finish.
     */
    @Override
    public void loginSuccess(LoginData loginData) {
        dissLoadingDialog();
        if (loginData.isSuccess()) {
            Log.i("LoginActivity", "login success");
            if (loginData.getData().getIsAgreement() == 0){
                SPUtil.put(mContext, "ACCESS_TOKEN", "");
                SPUtil.put(mContext,"LOGIN_DIST",loginData.getData().getDict().toString());
                SPUtil.put(mContext,"LOGIN_TENANT_USERS",loginData.getData().getTenantUsers().toString());
                // The preferences are written before this broadcast, so the values are already in
                // place when it goes out.
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("broadcast_switch_complete"));
                Intent intent = new Intent(this, UserWebActivity.class);
                intent.putExtra("userid", loginData.getData().getUserId());
                intent.putExtra("TokenStr", loginData.getData().getTokenStr());
                startActivity(intent);
                setResult(Activity.RESULT_OK);
                finish();
            }else {
                SPUtil.put(mContext, "ACCESS_TOKEN", loginData.getData().getTokenStr());
                SPUtil.put(mContext,"LOGIN_DIST",loginData.getData().getDict().toString());
                SPUtil.put(mContext,"LOGIN_TENANT_USERS",loginData.getData().getTenantUsers().toString());
                SPUtil.put(mContext, "userId", loginData.getData().getUserId());
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("broadcast_switch_complete"));
                setResult(Activity.RESULT_OK);
                finish();
            }
        }else {
            // On an unsuccessful response, the server's title text is the only feedback shown.
            ToastUtil.shortShow(loginData.getTitle());
        }
    }

    @Override
    public void loadUserInfo(UserData userData) {

    }

    @Override
    public void tokenUnAuth() {

    }

    //自动左移控件
    private void startTranslationAnimtorOut(View view, int left, int right) {
        // Animates translationX from left to right over 1000 ms; callers pass the screen width and
        // 0, so the view slides in from off-screen right to its laid-out position. The update
        // listener has no effect.
        ObjectAnimator objAnimator = ObjectAnimator.ofFloat(view, "TranslationX", left, right);
        objAnimator.setDuration(1000);
        objAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {

            }
        });
        objAnimator.start();
    }

    /**
     * Posts password, userCode, tenantId and is_memory=on as a form to Constants.HOST +
     * "tenantLogin.do" without blocking. The callback runs on an OkHttp worker thread, so the
     * parsed result goes through handler rather than touching views directly.
     */
    private void shopLogin(String password, String userCode, String tenantId) {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "tenantLogin.do";
        RequestBody formBody = new FormBody.Builder()
                .add("password", password)
                .add("userCode", userCode)
                .add("tenantId", tenantId)
                .add("is_memory", "on")
                .build();
        final Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body into memory; Gson then maps it onto LoginData, and
                // the result is passed as what=1.
                String responseStr = response.body().string();
                Log.i(TAG, "login response received");
                LoginData loginData = new Gson().fromJson(responseStr, LoginData.class);
                Message message = new Message();
                message.what = 1;
                message.obj = loginData;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so handleMessage can safely update views. Message code 1 carries a parsed LoginData,
     * and code 2 carries an error string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    dissLoadingDialog();
                    LoginData loginData = (LoginData) msg.obj;
                    // Same storage and exit as the non-agreement branch of loginSuccess, except
                    // that userId is not saved.
                    if (loginData.isSuccess()) {
                        Log.i("LoginActivity", "login success");
                        SPUtil.put(mContext, "ACCESS_TOKEN", loginData.getData().getTokenStr());
                        SPUtil.put(mContext,"LOGIN_DIST",loginData.getData().getDict().toString());
                        SPUtil.put(mContext,"LOGIN_TENANT_USERS",loginData.getData().getTenantUsers().toString());
                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(new Intent("broadcast_switch_complete"));
                        setResult(Activity.RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.shortShow(loginData.getTitle());
                    }
                    break;
                case 2:
                    dissLoadingDialog();
                    ToastUtil.shortShow((String) msg.obj);
                    break;
            }
        }
    };

    /**
     * Uses the cached accountNum and password, so it depends on the watchers having refreshed
     * them. The password is sent twice, as "password" and "telpass". Failures reach the UI as
     * message code 2, with the exception text as the toast.
     */
    private void phoneLogin() {
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.HOST + "telphoneLogin.do";
        RequestBody formBody = new FormBody.Builder()
                .add("password", password)
                .add("telphone", accountNum)
                .add("telpass", password)
                .add("is_memory", "on")
                .build();
        final Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i(TAG, String.valueOf(e.getMessage()));
                Message message = new Message();
                message.what = 2;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body().string();
                Log.i(TAG, "login response received");
                LoginData loginData = new Gson().fromJson(responseStr, LoginData.class);
                Message message = new Message();
                message.what = 1;
                message.obj = loginData;
                handler.sendMessage(message);
            }
        });
    }
}
