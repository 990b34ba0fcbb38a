/*
 * Payment collection screen built on a WebView. On start it reads the logged-in user from saved
 * preferences, builds an order number from "SYT", the current time in milliseconds and the user
 * id, and takes the amount and an optional repair record from the intent. It loads a local asset
 * page; when that page finishes loading, it calls the page's my_post function with the pay
 * endpoint, the repair number or generated order number, the tenant id, the user id, the amount
 * and a fixed 100001. Closing the screen by either back route returns RESULT_OK.
 */
package com.soltavex.goodfix.ui.activity.repair;

import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltavex.goodfix.R;
import com.soltavex.goodfix.app.Constants;
import com.soltavex.goodfix.base.SimpleActivity;
import com.soltavex.goodfix.model.bean.UserData;
import com.soltavex.goodfix.model.bean.VehicleRepairData;
import com.soltavex.goodfix.util.SPUtil;

/**
 * webview收银台
 */

public class WebViewCollectionsActivity extends SimpleActivity {

    String TAG = WebViewCollectionsActivity.class.getSimpleName();

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Endpoint handed to the page's script as the first my_post argument.
     */
    String stringUrl = Constants.APIHOST + "pay";
    UserData.UserInfo.User user;
    String total_money = "0";
    Handler handler = new Handler();
    VehicleRepairData vehicleRepairData;
    String orderNumber = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_web_view_collections;
    }

    @Override
    protected void initEventAndData() {
        tv_title.setText("收款");
        user = new Gson().fromJson(SPUtil.getString(mContext, "LOGIN_USER"), UserData.UserInfo.User.class);
        // The order number is built on each start but is only used when no repair record is passed
        // in.
        orderNumber = "SYT" + System.currentTimeMillis() + user.getUserId();
        total_money = getIntent().getStringExtra("alipay");
        vehicleRepairData = (VehicleRepairData) getIntent().getSerializableExtra("selectData");
        initWeb();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports RESULT_OK and finishes, and the event still goes on to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initWeb() {
        WebSettings setting = webView.getSettings();
        setting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        setting.setSupportMultipleWindows(true);
        /** 设置成true支持<meta>标签中的"viewport"属性,如果HTML中有<meta>标签则以标签中的为准*/
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);//把WebView设置为自适应, 总是适应屏幕大小, 不会出现横向滚动条.
        /** 设置默认的文本编码*/
        setting.setDefaultTextEncodingName("UTF-8");
        /** 允许访问本地文件*/
        setting.setAllowFileAccess(true);
        setting.setAllowFileAccessFromFileURLs(false);
        setting.setAllowUniversalAccessFromFileURLs(false);
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);//设置缩放
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setAppCacheEnabled(false);
        setting.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is handled here and true is returned, so the WebView never
                // follows a link on its own. URLs containing this scheme prefix are dropped; all
                // others are loaded in the same view.
                if (!url.contains("alipays://platformapi/startApp?")) {
                    webView.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i(TAG, url + "----------");
                // Only the local asset page triggers the script call, so pages loaded later do not
                // post the payment data again.
                if (url.contains("file:///android_asset/test.html")) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // A passed-in repair record supplies the order number and tenant id;
                            // without one, the generated order number and the user's own tenant id
                            // are used.
                            if (vehicleRepairData != null) {
                                webView.loadUrl("javascript:my_post(\"" + stringUrl + "\",\"" + vehicleRepairData.getREPAIR_NO() + "\",\"" + vehicleRepairData.getTENANT_ID() + "\",\"" + user.getUserId() + "\",\"" + total_money + "\", " + 100001 + ")");
                            } else {
                                webView.loadUrl("javascript:my_post(\"" + stringUrl + "\",\"" + orderNumber + "\",\"" + user.getTenantId() + "\",\"" + user.getUserId() + "\",\"" + total_money + "\", " + 100001 + ")");
                            }


                        }
                    });
                }
            }
        });
        webView.setWebChromeClient(new MyChromeWebClient());
        webView.loadUrl("file:///android_asset/test.html");

    }


    public class MyChromeWebClient extends WebChromeClient {

    }

    @Override
    protected void onDestroy() {
        // Pending posted runnables are removed first, so the script call cannot run against a
        // WebView that is being destroyed.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
        webView = null;
    }

    @OnClick({R.id.iv_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                setResult(RESULT_OK);
                finish();

                break;
            default:
                break;
        }
    }
}
