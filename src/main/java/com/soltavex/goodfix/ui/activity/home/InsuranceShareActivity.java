/*
 * Shows a QR code for an insurance share link and passes that link on to ShareActivity. On start
 * it reads the logged-in user and tenant from SPUtil, then getshowShare posts their ids to the
 * Query endpoint with OkHttp. The callback runs off the main thread, so results go as Messages to
 * handler, which either draws the QR code or shows a toast. mShareCall is shared by the request,
 * the handler and onDestroy; once the call is cancelled, the handler ignores late messages.
 */
package com.soltavex.goodfix.ui.activity.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.BaseActivity;
import com.soltavex.goodfix.model.bean.ShareBean;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.precenter.InsuranceSharePresenter;
import com.soltavex.goodfix.precenter.contract.InsuranceShareContract;
import com.soltavex.goodfix.ui.activity.LoginActivity;
import com.soltavex.goodfix.util.SPUtil;
import com.soltavex.goodfix.util.ToastUtil;
import com.soltavex.goodfix.util.ZXingUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 车险分享二维码
 */

public class InsuranceShareActivity extends BaseActivity<InsuranceSharePresenter> implements InsuranceShareContract.View {

    @BindView(R.id.iv_qr_code)
    ImageView iv_qr_code;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Log tag for the raw response body.
     */
    String TAG=getClass().getSimpleName();

    UserData.UserInfo.User user;
    UserData.UserInfo.Tenant tenant;

    /**
     * Link and text from a response whose first item has error "0". Both stay null until then and
     * are passed unchanged to ShareActivity.
     */
    String urls;
    String msgs;
    /**
     * The current request; onDestroy cancels it, and handler stops acting once it reports
     * cancelled.
     */
    Call mShareCall;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_insurance_share;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("车险分享二维码");
        // Both objects are parsed from JSON strings stored under LOGIN_USER and LOGIN_TENANT, and
        // their ids go into the request.
        user=new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_USER"), UserData.UserInfo.User.class);
        tenant=new Gson().fromJson(SPUtil.getString(mContext,"LOGIN_TENANT"), UserData.UserInfo.Tenant.class);
        // The loading dialog is dismissed by handler for what 1 or 2, or by showError.
        showLoadingDialog("");
        getshowShare("7020",user.getUserId(),tenant.getTenantId());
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

    @OnClick(R.id.iv_back)
    void setBack(){
        finish();
    }

    @OnClick(R.id.tv_share)
    void setShare(){
        // Passes whatever urls and msgs hold now, which is null if no successful response has
        // arrived.
        Intent intent=new Intent(mContext,ShareActivity.class);
        intent.putExtra("urls",urls);
        intent.putExtra("msgs",msgs);
        startActivity(intent);
    }

    @Override
    public void showError(String msg) {
        dissLoadingDialog();
        // Only this exact message text leads to the re-login toast and LoginActivity; any other
        // message is shown as it is.
        if (msg.equals("Calling startActivity() from outside of an Activity  context requires the FLAG_ACTIVITY_NEW_TASK flag. Is this really what you want?")){
            ToastUtil.shortShow("登录过期，请重新登录");
            Intent intent=new Intent(this,LoginActivity.class);
            startActivity(intent);
        }else {
            ToastUtil.shortShow(msg);
        }
    }

    @Override
    public void showInsuranceShare(ShareBean shareBean) {
        // Only logs the bean as JSON; the QR code comes from getshowShare's handler path, not from
        // this callback.
        Log.i("InsuranceShareActivity2",new Gson().toJson(shareBean));
    }

    @Override
    public void tokenUnAuth() {
        intentLogin();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first makes handler drop any message already posted.
        // removeCallbacksAndMessages then clears queued ones before the base teardown.
        if (mShareCall != null) {
            mShareCall.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    /**
     * Created during construction on the main thread and bound to its looper, so handleMessage
     * runs where views may be touched.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);
            // A missing or cancelled call means the page is being destroyed, so the message is
            // ignored.
            if (mShareCall == null || mShareCall.isCanceled()) {
                return;
            }
            switch (msg.what)
            {
                // what 1 carries the parsed list, and only its first item's error code is read.
                case 1:
                    dissLoadingDialog();
                    List<ShareBean> shareBean= (List<ShareBean>) msg.obj;
                    // Code "0" stores the link and text and renders the link as an 800x800 QR
                    // bitmap. Codes "1", "2" and "3" show failure, invalid-parameter and
                    // unknown-user toasts, and any other code only hides the loading dialog.
                    if (shareBean.get(0).error.equals("0")){
                        urls=shareBean.get(0).url;
                        msgs=shareBean.get(0).msg;
                        Bitmap bitmap=ZXingUtils.createQRImage(urls, 800, 800);
                        iv_qr_code.setImageBitmap(bitmap);
                    }else if (shareBean.get(0).error.equals("1")){
                       ToastUtil.shortShow("失败");
                    } else if (shareBean.get(0).error.equals("2")){
                        ToastUtil.shortShow("参数无效");
                    }else if (shareBean.get(0).error.equals("3")){
                        ToastUtil.shortShow("用户不存在");
                    }
                    break;
                // what 2 carries the failure message: the IOException's, the HTTP status or the
                // parse error.
                case 2:
                    dissLoadingDialog();
                    ToastUtil.shortShow((String)msg.obj);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 请求分享链接，结果交给 handler 处理
     * */
    private void getshowShare(String code,String userid,String tenantid) {
        // Makes a new client per call and sends an asynchronous form POST to Constants.APIHOST
        // plus "Query".
        OkHttpClient mOkHttpClient = new OkHttpClient();
        String url = Constants.APIHOST+"Query";
        RequestBody formBody = new FormBody.Builder()
                .add("code",code)
                .add("userid",userid)
                .add("tenantid",tenantid)
                .build();
        Request request = new Request.Builder()
                .url(url)
                .post(formBody)
                .build();
        Call call = mOkHttpClient.newCall(request);
        // Stored before enqueue so onDestroy and handler can see the call while it is still in
        // flight.
        mShareCall = call;
        call.enqueue(new okhttp3.Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                // Network failures post what 2 with the exception message.
                Message message = new Message();
                message.what = 2;
                message.obj = e.getMessage();
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // A non-2xx status closes the body unread and posts what 2 with text such as "HTTP
                // 500".
                if (!response.isSuccessful()) {
                    response.close();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = "HTTP " + response.code();
                    handler.sendMessage(message);
                    return;
                }
                // Reads the whole body as a string, which is expected to be a JSON array of
                // ShareBean.
                String json=response.body().string();
                Log.i(TAG,json);
                List<ShareBean> shareBean;
                try {
                    // A body that is not such an array raises JsonParseException and is reported
                    // as what 2 instead of reaching handler's what 1.
                    shareBean = new Gson().fromJson(json, new TypeToken<List<ShareBean>>(){}.getType());
                } catch (JsonParseException e) {
                    Message message = new Message();
                    message.what = 2;
                    message.obj = e.getMessage();
                    handler.sendMessage(message);
                    return;
                }
                Message message = new Message();
                message.what = 1;
                message.obj = shareBean;
                handler.sendMessage(message);
            }
        });
    }

}
