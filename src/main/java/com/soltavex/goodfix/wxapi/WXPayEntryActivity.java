/*
 * Receives the WeChat SDK's callback after a payment, records the result code in App, tells the
 * app by broadcast and then closes itself. Whether WeChat starts the activity anew or hands it a
 * new intent, the intent goes through handleIntent with this activity as the handler of onResp.
 */
package com.soltavex.goodfix.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.soltavex.goodfix.app.App;
import com.soltavex.goodfix.app.Constants;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's pay-result entry: stores the result code in App.WXPAYCODE ("0" = paid) and broadcasts
 * "pay.success" or "pay.fail" to RechargeActivity.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constants.WXAppid);
        // Opened without a WeChat response there is nothing to report.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent rather than the one the activity was
        // created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Stored as text, e.g. errCode 0 becomes "0".
            App.WXPAYCODE = String.valueOf(resp.errCode);
            Intent intent = new Intent(resp.errCode == BaseResp.ErrCode.ERR_OK ? "pay.success" : "pay.fail");
            // setPackage limits delivery to receivers inside this app.
            intent.setPackage(getPackageName());
            sendBroadcast(intent);
        }
        // Closed for any response type, pay or not.
        finish();
    }
}
